/*
 * Immutable request with two required flags, earthquake-affected status and volunteer status.
 */
package com.welrero.app.model.request

data class TalreNiaDisasterInformationUpdateRequest(

    val isAffectedByEarthquake: Boolean,

    val isVolunteer: Boolean,
)

/*
 * Immutable request that pairs a disaster information answer id with its type id; both are
 * required.
 */
package com.welrero.app.model.request

data class TalreNiaDisasterInformationRequest(

    val disasterInformationAnswerId: Int,

    val disasterInformationTypeId: Int
)

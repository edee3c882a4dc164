/*
 * Carries one nullable count that defaults to null rather than zero.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.model.phone

data class PhoneMaskingCallHistoryUnansweredCountResponse(
    val count: Int? = null
)

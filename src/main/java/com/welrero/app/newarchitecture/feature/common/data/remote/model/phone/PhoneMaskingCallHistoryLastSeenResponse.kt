/*
 * Carries one nullable account id that defaults to null.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.model.phone

data class PhoneMaskingCallHistoryLastSeenResponse(
    val accountId: Int? = null
)

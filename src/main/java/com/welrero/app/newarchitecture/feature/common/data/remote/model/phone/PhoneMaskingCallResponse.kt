/*
 * Holds a call result with a nested phone. Every field is nullable and defaults to null.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.model.phone

data class PhoneMaskingCallResponse(
    val message: String? = null,
    val phone: PhoneResponse? = null,
    val timeout: String? = null,
    val applicationId: String? = null
)

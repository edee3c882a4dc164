/*
 * Holds feature settings: callProvider defaults to 0 and isFeatureEnabled to false.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.model.phone

data class PhoneMaskingFeatureResponse(
    val callProvider: Int? = 0,
    val isFeatureEnabled: Boolean? = false,
    val message: String? = null
)

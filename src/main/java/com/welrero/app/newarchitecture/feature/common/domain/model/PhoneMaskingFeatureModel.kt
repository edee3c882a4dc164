/*
 * Mutable phone masking status and message; status defaults to KOBIKOM_DISABLED.
 */
package com.welrero.app.newarchitecture.feature.common.domain.model

data class PhoneMaskingFeatureModel(
    var status: PhoneMaskingFeatureStatus = PhoneMaskingFeatureStatus.KOBIKOM_DISABLED,
    var message: String = "",
)

/*
 * Carries only a nullable agreementId, with no version or text fields.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response

data class TalreNiaSendApproveAgreementResponse(
    val agreementId: Int?,
)

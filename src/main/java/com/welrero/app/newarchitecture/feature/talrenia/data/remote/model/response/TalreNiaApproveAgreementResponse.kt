/*
 * Holds an agreement's id, version and text, each of them nullable.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response

data class TalreNiaApproveAgreementResponse(
    val agreementId: Int?,
    val version: Int?,
    val text: String?
)

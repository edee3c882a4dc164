/*
 * Adds a candidate certificate id, defaulting to 0, to the four text fields of
 * CertificatePostRequest.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request

data class CertificateUpdateRequest(
    val candidateCertificateId: Int = 0,
    val certificateName: String = "",
    val certificateInstitutionName: String = "",
    val certificateIssueDate: String = "",
    val description: String = "" // açıklama
)

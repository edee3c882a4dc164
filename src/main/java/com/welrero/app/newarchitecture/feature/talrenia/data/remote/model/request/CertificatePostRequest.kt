/*
 * Groups four certificate text fields, each defaulting to an empty string when omitted.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request

data class CertificatePostRequest(
    val certificateName: String = "",
    val certificateInstitutionName: String = "",
    val certificateIssueDate: String = "",
    val description: String = ""
)

/*
 * Holds one candidate certificate id, which defaults to 0 when omitted.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request

data class CertificateDeleteRequest(
    val candidateCertificateId: Int = 0
)

/*
 * Pairs a certificate id with its candidate id; both default to 0.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response

data class CertificateDeleteResponse(
    var candidateCertificateId: Int = 0,
    var candidateId: Int = 0
)

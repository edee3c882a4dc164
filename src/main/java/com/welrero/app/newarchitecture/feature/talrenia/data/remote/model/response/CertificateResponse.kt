/*
 * Holds one certificate's display text and id, defaulting to empty text and 0.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response

data class CertificateResponse(
    var text: String = "",
    var id: Int = 0
)

/*
 * Holds one remote agreement; the id and version default to 0, and the text to null.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.model.response.agreement

data class AgreementResponse(
    val agreementId: Int = 0,
    val version: Int = 0,
    val text: String? = null,
)

/*
 * Holds an agreement's id, version and text, each with a zero or empty default.
 */
package com.welrero.app.newarchitecture.feature.common.domain.model.agreement

data class AgreementModel(
        val agreementId: Int = 0,
        val version: Int = 0,
        val text: String = ""
)

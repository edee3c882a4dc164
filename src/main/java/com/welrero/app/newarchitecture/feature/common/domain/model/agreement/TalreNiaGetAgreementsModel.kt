/*
 * Has the same id, version and text fields as AgreementModel, all defaulted.
 */
package com.welrero.app.newarchitecture.feature.common.domain.model.agreement

data class TalreNiaGetAgreementsModel(
		val agreementId: Int = 0,
		val version: Int = 0,
		val text: String = ""
)

/*
 * Wraps a single agreement id, which defaults to zero.
 */
package com.welrero.app.newarchitecture.feature.common.domain.model.agreement

data class TalreNiaSendApproveAgreementModel(
		val agreementId: Int = 0
)

/*
 * Carries one mutable flag for agreement approval, which starts as false.
 */
package com.welrero.app.newarchitecture.feature.common.domain.model.agreement

data class TalreNiaCheckUserApproveAgreementModel(
		var isAgreementApproved: Boolean = false
)

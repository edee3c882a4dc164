/*
 * Carries one nullable Boolean that reports whether the agreement is approved.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response

data class TalreNiaCheckUserApproveAgreementResponse(
    val isAgreementApproved: Boolean?
)

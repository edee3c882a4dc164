/*
 * Holds two integer ids, supportId and subjectId, and both default to 0.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.contanctus

data class TalreNiaContactUsSendMessageModel(
    val supportId: Int = 0,
    val subjectId: Int = 0
)

/*
 * Wraps a single integer supportId that defaults to 0.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.contanctus

data class TalreNiaContactUsUploadImageModel(
    val supportId: Int = 0
)

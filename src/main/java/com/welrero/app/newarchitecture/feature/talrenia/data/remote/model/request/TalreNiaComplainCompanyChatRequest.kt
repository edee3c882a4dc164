/*
 * Every field is required and non-null, so callers must supply all five values.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request

data class TalreNiaComplainCompanyChatRequest(
    val chatMessageId: Int,
    val feedbackId: Int,
    val description: String,
    val email: String,
    val companyAccountId: Int
)

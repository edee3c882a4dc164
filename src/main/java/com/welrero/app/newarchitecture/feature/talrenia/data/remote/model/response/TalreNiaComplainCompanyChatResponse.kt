/*
 * Holds one non-nullable Int id for a chat complaint history record.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response

data class TalreNiaComplainCompanyChatResponse(
    val candidateChatComplaintHistoryId: Int
)

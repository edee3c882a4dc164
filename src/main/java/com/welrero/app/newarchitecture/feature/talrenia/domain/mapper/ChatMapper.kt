/*
 * Converts the remote chat-existence response into the domain model by copying its two values, the
 * existence flag and the unread message count, in constructor order.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.mapper

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaHasChatResponse
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaHasChatModel

class ChatMapper {

    fun mapOnTalreNiaHasChatResponse(talreNiaHasChatResponse: TalreNiaHasChatResponse): TalreNiaHasChatModel {
        return TalreNiaHasChatModel(talreNiaHasChatResponse.isExist,
                talreNiaHasChatResponse.unreadMessageCount)
    }

}

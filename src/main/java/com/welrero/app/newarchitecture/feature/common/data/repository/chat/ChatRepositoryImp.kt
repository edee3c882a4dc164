/*
 * Provides two chat complaint operations: sending a complaint about a company chat, and fetching
 * the list of complaint reasons. Each method hands its data source call to the inherited
 * apiCallNew. That call returns the result as a Flow of State wrapping GlobalResponseNew.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.chat

import com.welrero.app.newarchitecture.core.data.base.BaseRepository
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaComplainCompanyChatRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.TalreNiaComplainCompanyChatResponse
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.ChatComplainReasonsResponse
import kotlinx.coroutines.flow.Flow
import java.util.ArrayList

/**
 * Needs two data sources: complaints are sent through TalreNiaDataSource, while the list of
 * complaint reasons comes from CommonDataSource.
 */
class ChatRepositoryImp(
    private val commonDataSource: CommonDataSource,
    private val talreNiaDataSource: TalreNiaDataSource
) : BaseRepository(), ChatRepository {

    /**
     * Uses apiCallNew, not the apiCall used by the other repositories in this package. The
     * complaint request is passed through unchanged.
     */
    override fun complainCompanyChat(request: TalreNiaComplainCompanyChatRequest): Flow<State<GlobalResponseNew<TalreNiaComplainCompanyChatResponse>>> = apiCallNew {
        talreNiaDataSource.complainCompanyChat(request)
    }

    /**
     * Takes no input. The reasons arrive as a java.util.ArrayList, which matches the return type
     * of the data source.
     */
    override fun getChatComplainReasons(): Flow<State<GlobalResponseNew<ArrayList<ChatComplainReasonsResponse>>>> = apiCallNew {
        commonDataSource.getChatComplainReasons()
    }
}

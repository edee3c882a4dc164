/*
 * Supplies the screen's two paged call history streams, one for all calls and one for unanswered
 * calls, both built from the same data source and phone mapper. Each method builds a new Pager
 * whose factory creates a fresh paging source whenever the data is refreshed or invalidated,
 * loading 20 items a page with placeholders enabled.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.calls

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaPhoneCallHistoryItem
import com.welrero.app.newarchitecture.feature.talrenia.domain.source.TalreNiaPhoneCallHistoryPagingSource
import com.welrero.app.newarchitecture.feature.talrenia.domain.source.TalreNiaPhoneCallHistoryUnansweredPagingSource
import com.welrero.app.newarchitecture.feature.common.domain.mapper.PhoneMapper

import kotlinx.coroutines.flow.Flow

class TalreNiaCallsViewModel(
    private val talreNiaDataSource: TalreNiaDataSource,
    private val phoneMapper: PhoneMapper,
) : ViewModel() {

    /**
     * Each call returns an independent Flow backed by its own Pager, so calling it twice loads the
     * history twice.
     */
    fun getAllPhoneCallHistoryData(): Flow<PagingData<TalreNiaPhoneCallHistoryItem>> =
        Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = true
            ),
            pagingSourceFactory = {
                TalreNiaPhoneCallHistoryPagingSource(
                    talreNiaDataSource = talreNiaDataSource,
                    phoneMapper = phoneMapper
                )
            }
        ).flow

    /**
     * Same paging setup as getAllPhoneCallHistoryData; only the paging source class differs.
     */
    fun getMissedPhoneCallHistoryData(): Flow<PagingData<TalreNiaPhoneCallHistoryItem>> =
        Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = true
            ),
            pagingSourceFactory = {
                TalreNiaPhoneCallHistoryUnansweredPagingSource(
                    talreNiaDataSource = talreNiaDataSource,
                    phoneMapper = phoneMapper
                )
            }
        ).flow

}

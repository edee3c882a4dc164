/*
 * Supplies a paged stream of other companies for evaluation, plus two event fields meant for
 * errors and layout states. The Pager's factory wraps TalreNiaDataSource and SurveyMapper in a
 * TalreNiaEvaluateOtherCompaniesPagingSource whose page size sets the PagingConfig.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.success

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.SurveyMapper
import com.welrero.app.newarchitecture.feature.talrenia.domain.source.TalreNiaEvaluateOtherCompaniesPagingSource
import com.welrero.app.newarchitecture.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NAVEvaluateCompanySuccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val surveyMapper: SurveyMapper,
    private val talreNiaDataSource: TalreNiaDataSource
) : ViewModel() {

    private val _layoutErrorStateLiveData = SingleLiveEvent<Throwable>()
    val layoutErrorStateLiveData = _layoutErrorStateLiveData

    private val _layoutViewStateLiveData = SingleLiveEvent<LayoutViewState>()
    val layoutViewStateLiveData = _layoutViewStateLiveData

    /**
     * Each call builds a separate Pager with its own flow, so the caller should collect one result
     * rather than call again. The factory lambda creates a fresh paging source every time the
     * current one is invalidated, since a source cannot be reused.
     */
    fun getTalreNiaEvaluateOtherCompanies() =
        Pager(
            config = PagingConfig(pageSize = TalreNiaEvaluateOtherCompaniesPagingSource.PAGE_SIZE, enablePlaceholders = true),
            pagingSourceFactory = {
                TalreNiaEvaluateOtherCompaniesPagingSource(
                    talreNiaDataSource,
                    surveyMapper
                )
            }
        ).flow
}

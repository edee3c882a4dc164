/*
 * Supplies the nearest-job result list as paged data and toggles job favorites. The screen must
 * assign searchParams, and optionally onlyUrgentJobs, before collecting the flow from
 * getAllNearestJob, because each new paging source reads them. Favorite calls run in the
 * ViewModel's scope and report failures only through layoutErrorStateLiveData.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.search.nearest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.welrero.app.model.raw.TalreNiaSearchParams
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.JobMapper
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaJobItemWithFooter
import com.welrero.app.newarchitecture.feature.talrenia.domain.source.TalreNiaSearchNearestJobsPagingSource
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobfavorite.JobFavoriteUseCase
import com.welrero.app.newarchitecture.utils.doOnError

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class TalreNiaNearestSearchResultViewModel @Inject constructor(
    private val talreNiaDataSource: TalreNiaDataSource,
    private val jobMapper: JobMapper,
    private val jobFavoriteUseCase: JobFavoriteUseCase
) : ViewModel() {

    private val _layoutErrorStateLiveData: MutableLiveData<Throwable> = MutableLiveData()
    val layoutErrorStateLiveData: LiveData<Throwable> get() = _layoutErrorStateLiveData

    private lateinit var _searchParams: TalreNiaSearchParams
    var searchParams: TalreNiaSearchParams
        get() = _searchParams
        set(value) { _searchParams = value }

    private var _isOnlyUrgentJobs : String? = null
    var onlyUrgentJobs: String?
        get() = _isOnlyUrgentJobs
        set(value) { _isOnlyUrgentJobs = value }


    /**
     * Each call builds a separate Pager with its own loading state. The factory reads the current
     * fields every time a source is created after invalidation, so changed params apply on the
     * next refresh, and an unset searchParams throws at that point.
     */
    fun getAllNearestJob(): Flow<PagingData<TalreNiaJobItemWithFooter>> {
        return Pager(
            config = PagingConfig(pageSize = TalreNiaSearchNearestJobsPagingSource.PAGE_SIZE, enablePlaceholders = true),
            pagingSourceFactory = { TalreNiaSearchNearestJobsPagingSource(talreNiaDataSource, jobMapper, _searchParams, _isOnlyUrgentJobs) }
        ).flow
    }

    /**
     * No success result is exposed, and the work is cancelled if the ViewModel is cleared before
     * it finishes.
     */
    fun addJobFavorite(jobId: String) {
        jobFavoriteUseCase.saveJobFavorite(jobId)
            .doOnError { error ->
                _layoutErrorStateLiveData.value = error
            }
            .launchIn(viewModelScope)
    }

    /**
     * Mirrors addJobFavorite and shares its error LiveData, so an observer cannot tell from the
     * event alone which operation failed.
     */
    fun removeJobFavorite(jobId: String) {
        jobFavoriteUseCase.removeJobFavorite(jobId)
            .doOnError { error ->
                _layoutErrorStateLiveData.value = error
            }
            .launchIn(viewModelScope)
    }
}

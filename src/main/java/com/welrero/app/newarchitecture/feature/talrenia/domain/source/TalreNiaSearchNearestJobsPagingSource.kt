/*
 * Loads nearest-job search results page by page for the Paging library. Each load asks the data
 * source for one page of PAGE_SIZE jobs, using fixed search parameters and the urgent-jobs filter,
 * then maps them with a job count through JobMapper. An empty page ends paging, and I/O or HTTP
 * failures become Error results with fixed messages.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.source

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.welrero.app.model.raw.TalreNiaSearchParams
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.JobMapper
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaJobItemWithFooter

import java.io.IOException

import retrofit2.HttpException

class TalreNiaSearchNearestJobsPagingSource(
        private val talreNiaDataSource: TalreNiaDataSource,
        private val jobMapper: JobMapper,
        private val searchParams: TalreNiaSearchParams,
        private val isOnlyUrgentJobs: String?)
    : PagingSource<Int, TalreNiaJobItemWithFooter>() {

    /**
     * Refresh always restarts from page 0 rather than near the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, TalreNiaJobItemWithFooter>) = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TalreNiaJobItemWithFooter> {
        try {
            // The first load has a null key, so pages are zero-based.
            val nextPage = params.key ?: 0
            val globalNew = talreNiaDataSource.getSearchNearestJobs(nextPage, PAGE_SIZE, searchParams, isOnlyUrgentJobs)
            val jobList = globalNew.result.jobList.list
            // The total job count is only passed on for the first page
            val jobCount = if (nextPage == 0 && globalNew.result.jobList?.total != 0) {
                globalNew.result.jobList.total
            } else {
                0
            }

            // An empty or null list returns a page with no next key, which stops further loads.
            if (jobList.isNullOrEmpty()) {
                return LoadResult.Page(mutableListOf(), null, null)
            }
            // The previous key is null, so loading only moves forward, to page nextPage + 1.
            return LoadResult.Page(jobMapper.mapOnTalreNiaJob(jobList, jobCount), null, nextPage + 1)
        } catch (exception: IOException) {
            return LoadResult.Error(Throwable("Bir hata olu\u015ftu."))
        } catch (exception: HttpException) {
            return LoadResult.Error((Throwable("L\u00fctfen internet ba\u011flant\u0131n\u0131z\u0131 kontrol edin.")))
        }
    }

    companion object {
        const val PAGE_SIZE = 7
    }

}

/*
 * Loads the evaluate-other-companies list for Android Paging one page at a time, asking the data
 * source for page N with 20 items and turning the raw items into models through SurveyMapper.
 * Paging only moves forward: the first page is 1, each loaded page points to the next number, and
 * a null or empty items list ends the list. IO and HTTP failures become LoadResult.Error with
 * fixed messages, and a refresh always restarts from page 1.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.source

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.SurveyMapper
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaEvaluateOtherCompaniesModel
import retrofit2.HttpException
import java.io.IOException

class TalreNiaEvaluateOtherCompaniesPagingSource(
    private val talreNiaDataSource: TalreNiaDataSource,
    private val surveyMapper: SurveyMapper
) : PagingSource<Int, TalreNiaEvaluateOtherCompaniesModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TalreNiaEvaluateOtherCompaniesModel> {
        return try {
            // The first load has no key, so it starts at page 1; later loads get the nextKey of
            // the page before, e.g. 2, then 3.
            val position = params.key ?: 1
            val response = talreNiaDataSource.getTalreNiaEvaluateOtherCompanies(position, PAGE_SIZE)
            val items = response.result.items

            // A null or empty list returns an empty page with nextKey null, which tells Paging
            // nothing more follows.
            if (items.isNullOrEmpty()) {
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
            } else {
                val itemList = surveyMapper.mapOnTalreNiaEvaluateOtherCompaniesResponse(items)
                // nextKey is the current page plus one, e.g. 1 gives 2; prevKey null means no
                // backward loading.
                LoadResult.Page(
                    data = itemList,
                    prevKey = null,
                    nextKey = position.plus(1)
                )
            }
        } catch (exception: IOException) {
            LoadResult.Error(Throwable("Bir hata oluştu."))
        } catch (exception: HttpException) {
            LoadResult.Error(Throwable("Lütfen internet bağlantınızı kontrol edin."))
        }
    }

    /**
     * Ignores the anchor position, so every refresh reloads from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, TalreNiaEvaluateOtherCompaniesModel>): Int {
        return 1
    }

    companion object {
        const val PAGE_SIZE = 20
    }

}

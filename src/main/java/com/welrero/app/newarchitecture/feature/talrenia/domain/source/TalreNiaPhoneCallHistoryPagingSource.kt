/*
 * Pages the phone call history for Android Paging, asking the data source for page N with 7 items
 * and turning the raw items into TalreNiaPhoneCallHistoryItem through PhoneMapper. Unlike the
 * companies list, page numbers start at 0. Paging only moves forward: each loaded page points to
 * the next number, and a null or empty items list ends the list. IO and HTTP failures become
 * LoadResult.Error with fixed messages, and a refresh restarts from page 0.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.source

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaPhoneCallHistoryItem
import com.welrero.app.newarchitecture.feature.common.domain.mapper.PhoneMapper
import retrofit2.HttpException
import java.io.IOException

class TalreNiaPhoneCallHistoryPagingSource(
    private val talreNiaDataSource: TalreNiaDataSource,
    private val phoneMapper: PhoneMapper
) : PagingSource<Int, TalreNiaPhoneCallHistoryItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TalreNiaPhoneCallHistoryItem> {
        return try {
            // The first load has no key, so it starts at page 0; e.g. the pages run 0, 1, 2 with 7
            // items each.
            val position = params.key ?: 0
            val response = talreNiaDataSource.getPhoneCallHistory(position, PAGE_SIZE)
            val items = response.result.items

            // A null or empty list gives an empty page with nextKey null, so Paging stops asking.
            if (items.isNullOrEmpty()) {
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
            } else {
                val itemList = phoneMapper.mapOnTalreNiaPhoneCallHistoryResponse(items)
                // nextKey is position plus one, with no previous key, so only forward loads
                // happen.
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
     * Any refresh discards the anchor and starts again from page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, TalreNiaPhoneCallHistoryItem>): Int {
        return 0
    }

    companion object {
        const val PAGE_SIZE = 7
    }
}

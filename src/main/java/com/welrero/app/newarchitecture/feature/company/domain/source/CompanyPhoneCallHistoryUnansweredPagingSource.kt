/*
 * Follows the same paging flow as the full call history, but each load calls
 * getPhoneCallHistoryUnanswered, so only what that endpoint returns is paged. Keys start at 0 and
 * advance by one per non-empty page, and results go through the same PhoneMapper function into
 * CompanyPhoneCallHistoryItem values.
 */
package com.welrero.app.newarchitecture.feature.company.domain.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.welrero.app.newarchitecture.feature.common.domain.mapper.PhoneMapper
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyPhoneCallHistoryItem
import java.io.IOException
import retrofit2.HttpException

class CompanyPhoneCallHistoryUnansweredPagingSource(
    private val companyDataSource: CompanyDataSource,
    private val phoneMapper: PhoneMapper
) : PagingSource<Int, CompanyPhoneCallHistoryItem>() {

    companion object {
        const val PAGE_SIZE = 7
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CompanyPhoneCallHistoryItem> {
        return try {
            val position = params.key ?: 0
            val callHistory =
                companyDataSource.getPhoneCallHistoryUnanswered(position, PAGE_SIZE)
            val items = callHistory.result.items
            if (!items.isNullOrEmpty()) {
                LoadResult.Page(
                    phoneMapper.mapOnCompanyPhoneCallHistoryResponse(items), null, position + 1
                )
            } else {
                // A null or empty items list gives an empty page with nextKey null, which tells
                // Paging there is nothing more to append.
                LoadResult.Page(emptyList(), null, null)
            }
        } catch (e: IOException) {
            // Only IOException and HttpException are turned into error results; other exceptions
            // are not caught here.
            LoadResult.Error(Throwable("Bir hata oluştu."))
        } catch (e: HttpException) {
            LoadResult.Error(Throwable("Lütfen internet bağlantınızı kontrol edin."))
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CompanyPhoneCallHistoryItem>): Int? {
        // A refresh always reloads from key 0.
        return 0
    }
}

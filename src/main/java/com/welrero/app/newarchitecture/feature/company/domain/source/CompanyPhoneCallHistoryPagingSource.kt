/*
 * Pages through the company's phone call history for Paging 3, requesting PAGE_SIZE entries per
 * load at an integer key that starts at 0. Each non-empty response is mapped by PhoneMapper into
 * CompanyPhoneCallHistoryItem values. An empty or missing list ends paging, and I/O or HTTP
 * failures become LoadResult.Error carrying a fixed message.
 */
package com.welrero.app.newarchitecture.feature.company.domain.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.welrero.app.newarchitecture.feature.common.domain.mapper.PhoneMapper
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyPhoneCallHistoryItem
import java.io.IOException
import retrofit2.HttpException

class CompanyPhoneCallHistoryPagingSource(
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
                companyDataSource.getPhoneCallHistory(position, PAGE_SIZE)
            val items = callHistory.result.items
            if (!items.isNullOrEmpty()) {
                // Paging only moves forward here: prevKey is null and nextKey is position + 1, so
                // the load after key 0 asks for key 1.
                LoadResult.Page(
                    phoneMapper.mapOnCompanyPhoneCallHistoryResponse(items), null, position + 1
                )
            } else {
                LoadResult.Page(emptyList(), null, null)
            }
        } catch (e: IOException) {
            LoadResult.Error(Throwable("Bir hata oluştu."))
        } catch (e: HttpException) {
            LoadResult.Error(Throwable("Lütfen internet bağlantınızı kontrol edin."))
        }
    }

    /**
     * A refresh always restarts at key 0, whatever position the list was scrolled to.
     */
    override fun getRefreshKey(state: PagingState<Int, CompanyPhoneCallHistoryItem>): Int? {
        return 0
    }
}

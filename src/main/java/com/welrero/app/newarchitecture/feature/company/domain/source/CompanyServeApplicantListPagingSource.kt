/*
 * Pages through the applicants of one serve job identified by serveJobId. Each page request passes
 * the chosen sort order, filter key type and favorite-only flag to the data source. Keys start at
 * 0 and grow by one per non-empty page. Every non-empty page also stores the response's total in
 * Hawk under a key that depends on isOnlyFavorite. An empty list ends paging, and I/O or HTTP
 * failures become LoadResult.Error with a fixed message.
 */
package com.welrero.app.newarchitecture.feature.company.domain.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource
import com.welrero.app.newarchitecture.feature.company.domain.mapper.ServeMapper
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobApplicantModel
import com.welrero.app.newarchitecture.feature.company.domain.model.ServeApplicantFilterType
import com.orhanobut.hawk.Hawk
import java.io.IOException
import retrofit2.HttpException

/**
 * Favorite and full lists go through different mapper functions.
 */
class CompanyServeApplicantListPagingSource(
    private val companyDataSource: CompanyDataSource,
    private val serveMapper: ServeMapper,
    private val serveJobId: String,
    private val selectedFilterType: ServeApplicantFilterType = ServeApplicantFilterType(),
    private val isOnlyFavorite: Boolean = false
) : PagingSource<Int, CompanyServeJobApplicantModel>() {
    companion object {
        const val PAGE_SIZE = 7
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int,
            CompanyServeJobApplicantModel> {
        return try {
            val position = params.key ?: 0

            val applicantList = companyDataSource.getCompanyServeJobApplicantList(
                serveJobId,
                position,
                PAGE_SIZE,
                selectedFilterType.isDescendingSortEnabled,
                isOnlyFavorite,
                selectedFilterType.filterKey.type
            )

            val items = applicantList.result.items
            // A missing total is stored as 0 rather than null.
            val total = applicantList.result.total ?: 0

            // The count is written only when this page has items, so an empty page leaves the last
            // stored count in place. Each later non-empty page overwrites it with that response's
            // total.
            if (!items.isNullOrEmpty() && !isOnlyFavorite) {
                Hawk.put("COMPANY_SERVE_JOB_APPLICANT_COUNT", total)
            }

            if (!items.isNullOrEmpty() && isOnlyFavorite) {
                Hawk.put("COMPANY_SERVE_JOB_FAVORITE_APPLICANT_COUNT", total)
            }

            if (!items.isNullOrEmpty()) {
                if (isOnlyFavorite) {
                    LoadResult.Page(
                        serveMapper.mapOnGetServeJobFavoriteApplicantListResponse(items),
                        null,
                        position + 1
                    )
                } else {
                    LoadResult.Page(
                        serveMapper.mapOnGetServeJobApplicantListResponse(items),
                        null,
                        position + 1
                    )
                }

            } else {
                // With no items, no count is stored, and nextKey null stops further loads.
                LoadResult.Page(emptyList(), null, null)
            }
        } catch (e: IOException) {
            LoadResult.Error(Throwable("Bir hata oluştu."))
        } catch (e: HttpException) {
            LoadResult.Error(Throwable("Lütfen internet bağlantınızı kontrol edin."))
        }
    }

    /**
     * A refresh always goes back to key 0, which also rewrites the stored count when the first
     * page has items.
     */
    override fun getRefreshKey(state: PagingState<Int, CompanyServeJobApplicantModel>): Int? {
        return 0
    }
}

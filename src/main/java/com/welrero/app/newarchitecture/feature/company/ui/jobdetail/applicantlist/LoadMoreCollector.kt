/*
 * Collects the visible list items and asks for more applicants near the end, unless a load is
 * running.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail.applicantlist

import androidx.compose.foundation.lazy.LazyListItemInfo
import com.welrero.app.model.raw.CompanyApplicantItem
import kotlinx.coroutines.flow.FlowCollector

class LoadMoreCollector(
    private val applicantList: List<CompanyApplicantItem>,
    private val isLoading: Boolean,
    private val onLoadMore: () -> Unit
) : FlowCollector<List<LazyListItemInfo>> {

    // Requests the next page once one of the last three items becomes visible.
    override suspend fun emit(value: List<LazyListItemInfo>) {
        val lastVisibleItem = value.lastOrNull() ?: return
        // isLoading is fixed when the collector is built. With 20 applicants, a last visible index
        // of 17 gives 17 >= 17, which triggers a load.
        if (lastVisibleItem.index >= applicantList.size - 3 && !isLoading) {
            onLoadMore()
        }
    }
}

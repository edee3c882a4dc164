/*
 * Draws one applicant row of a lazy list, chosen by index. It looks up the item and draws it only
 * if it has no total applicant count. The row gets click handlers tied to that item and index.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail.applicantlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welrero.app.model.raw.CompanyApplicantItem

class ApplicantItemContent(
    private val items: List<CompanyApplicantItem>,
    private val onItemClick: (CompanyApplicantItem, Int) -> Unit,
    private val onFavoriteClick: (CompanyApplicantItem, Int) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // An index past the end of items throws, so the list must not shrink below the count the
        // lazy list uses.
        val item = items[index]
        // Only entries without a total applicant count are drawn as list items.
        if (item.totalApplicantCount == null) {
            // Each wrapper keeps the item and index, so the callbacks can tell which row was
            // tapped.
            ApplicantListItem(
                item = item,
                onItemClick = ItemClickAction(onItemClick, item, index),
                onFavoriteClick = FavoriteClickAction(onFavoriteClick, item, index)
            )
        }
    }
}

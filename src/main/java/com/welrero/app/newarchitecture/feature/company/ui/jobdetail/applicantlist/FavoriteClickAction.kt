/*
 * Ties one applicant and its index to the favorite callback, giving the row a click handler with
 * no arguments.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail.applicantlist

import com.welrero.app.model.raw.CompanyApplicantItem

class FavoriteClickAction(
    private val onFavoriteClick: (CompanyApplicantItem, Int) -> Unit,
    private val item: CompanyApplicantItem,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        onFavoriteClick(item, index)
    }
}

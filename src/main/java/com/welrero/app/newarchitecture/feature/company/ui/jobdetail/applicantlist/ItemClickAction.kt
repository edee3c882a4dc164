/*
 * Ties one applicant and its index to the item-click callback, giving the row a click handler with
 * no arguments.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail.applicantlist

import com.welrero.app.model.raw.CompanyApplicantItem

class ItemClickAction(
    private val onItemClick: (CompanyApplicantItem, Int) -> Unit,
    private val item: CompanyApplicantItem,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        onItemClick(item, index)
    }
}

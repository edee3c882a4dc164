/*
 * Makes a list key for an index by passing that index and its item to the given key function.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail.applicantlist

import com.welrero.app.model.raw.CompanyApplicantItem

class ApplicantItemKey(
    private val key: (Int, CompanyApplicantItem) -> Any,
    private val items: List<CompanyApplicantItem>
) : (Int) -> Any {

    override fun invoke(index: Int): Any =
        key(index, items[index])
}

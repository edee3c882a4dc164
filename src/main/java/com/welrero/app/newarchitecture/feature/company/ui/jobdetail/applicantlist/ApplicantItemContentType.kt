package com.welrero.app.newarchitecture.feature.company.ui.jobdetail.applicantlist

import com.welrero.app.model.raw.CompanyApplicantItem

class ApplicantItemContentType(
    private val items: List<CompanyApplicantItem>
) : (Int) -> Any? {

    // Items share no content type; the lookup only checks the index.
    override fun invoke(index: Int): Any? {
        // Throws for an out-of-range index even though the value is discarded.
        items[index]
        return null
    }
}

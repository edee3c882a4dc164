/*
 * Holds a list of company profile items plus a separate total, which need not equal items.size, so
 * it can count more than the items held.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

data class AtsCompanyProfileModel(
    val items: List<AtsCompanyProfileItem> = mutableListOf(),
    val total: Int = 0,
) {
    data class AtsCompanyProfileItem(
        val companyProfileId: Int = 0,
        val name: String = "",
        val description: String = "",
        val imageUrl: String = "",
    )
}

/*
 * Holds a list of company profile items alongside a separate total count, both of which may be
 * null.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.response

data class AtsCompanyProfileResponse(

    val items: List<AtsCompanyProfileItem>?,
    val total: Int?

) {
    /**
     * Every field of a profile item is nullable, including its id.
     */
    data class AtsCompanyProfileItem(
        val companyProfileId: Int?,
        val name: String?,
        val description: String?,
        val imageUrl: String?
    )
}

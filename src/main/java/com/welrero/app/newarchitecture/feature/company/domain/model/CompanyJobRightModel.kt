/*
 * Holds a company's total and remaining job rights and its contract end date, plus an activation
 * type id that the two helpers below classify.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

data class CompanyJobRightModel(

    val totalJobRight: Int = 0,

    val remainingJobRight: Int = 0,

    val contractEndDate: String = "",

    val companyRightActivationTypeId: Int = 0

) {
    /**
     * Only id 1 is a sale; the default 0 is neither a sale nor a gift.
     */
    fun isRightSale() = companyRightActivationTypeId == 1

    fun isRightGift() = companyRightActivationTypeId == 2
}

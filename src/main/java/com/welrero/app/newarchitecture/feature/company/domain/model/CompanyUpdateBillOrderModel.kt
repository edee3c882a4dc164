/*
 * Wraps one nullable company order id that defaults to zero.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

class CompanyUpdateBillOrderModel(
    var companyOrderId: Int? = 0
)

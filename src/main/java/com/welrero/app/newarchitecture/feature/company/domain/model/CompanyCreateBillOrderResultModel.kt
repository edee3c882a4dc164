/*
 * Mutable product and order ids, both 0 by default; equality compares references.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

class CompanyCreateBillOrderResultModel (
    var productId: Int = 0,
    var orderId: Int = 0,
)

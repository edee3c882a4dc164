/*
 * Holds the ids of a created bill order and of its product; both are nullable and start at 0.
 */
package com.welrero.app.model.response

class CompanyCreateBillOrderResponse(
    var orderId: Int? = 0,
    var productId: Int? = 0
)

/*
 * Mutable, nullable payment id, empty by default; as a plain class, instances compare by identity.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

class CompanyMakePaymentCreditCardModel(
    var paymentId: String? = ""
)

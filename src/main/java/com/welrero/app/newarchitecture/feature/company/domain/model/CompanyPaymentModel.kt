/*
 * Describes one product with its job count, membership and publish durations, and net and
 * VAT-included prices. Every field is mutable and has no default. The publish duration is a
 * String, unlike the Int membership duration.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

data class CompanyPaymentModel(

        var productId: Int,

        var productName: String,

        var productDescription: String,

        var jobCount: Int,

        var membershipDurationDay: Int,

        var publishDurationDay: String,

        var publishDurationDayText: String,

        var price: Double,

        var priceVatIncluded: Double,

        var groupType: String
)

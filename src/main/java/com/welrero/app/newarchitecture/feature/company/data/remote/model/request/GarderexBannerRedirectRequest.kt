/*
 * Pairs a description text with an integer company id, and neither one has a default.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.request

data class GarderexBannerRedirectRequest(

    var description: String,

    var companyId: Int
)

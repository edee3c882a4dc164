/*
 * Pairs a nullable company id with a nullable boolean status flag.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.response

data class GarderexBannerRedirectResponse(
    val companyId: Int?,
    val status: Boolean?
)

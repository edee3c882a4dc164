/*
 * Wraps one nullable string holding banner description HTML, possibly absent.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.response

data class GarderexBannerDescriptionResponse(
    val bannerDescriptionHtml: String?,
)

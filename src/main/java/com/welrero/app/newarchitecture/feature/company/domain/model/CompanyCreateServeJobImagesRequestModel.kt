/*
 * Bundles a job ID with an optional mutable list of image responses and an optional image-info
 * request; all fields are mutable and start empty or null.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

import com.welrero.app.model.request.CompanyCreateImagesInfoRequest
import com.welrero.app.model.response.CompanyServeMultiImageResponse

data class CompanyCreateServeJobImagesRequestModel(
    var jobId: String = "",
    var imageMultiParts: MutableList<CompanyServeMultiImageResponse>? = null,
    var companyCreateImagesInfoRequest: CompanyCreateImagesInfoRequest? = null,
)

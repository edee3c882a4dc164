package com.welrero.app.newarchitecture.feature.company.domain.model

import com.welrero.app.model.request.CompanyCreateImagesInfoRequest
import xp.y_2

/**
 * Fields are mutable; pictures and imageInfoList stay null unless set, and jobId starts empty.
 */
data class CompanyCreateServeJobImagesRequest(
    var jobId: String = "",
    var pictures: List<y_2.c_2>? = null,
    var imageInfoList: CompanyCreateImagesInfoRequest? = null,
)

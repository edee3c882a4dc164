/*
 * Groups a job id with OkHttp multipart picture parts and image info; pictures and info stay null
 * until a caller sets them.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

import com.welrero.app.model.request.CompanyCreateImagesInfoRequest
import okhttp3.MultipartBody

data class CompanyCreateServeJobImagesRequest(
    var jobId: String = "",
    var pictures: List<MultipartBody.Part>? = null,
    var imageInfoList: CompanyCreateImagesInfoRequest? = null,
)

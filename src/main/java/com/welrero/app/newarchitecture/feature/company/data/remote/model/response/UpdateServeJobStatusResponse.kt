/*
 * Holds a job id and integer status, both nullable and reassignable.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.response

data class UpdateServeJobStatusResponse(
    var jobId: String?,
    var status: Int?
)

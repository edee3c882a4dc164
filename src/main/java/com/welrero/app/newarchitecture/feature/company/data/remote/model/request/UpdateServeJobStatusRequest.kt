/*
 * Pairs a job id with an integer status, which default to an empty string and 0, so both can be
 * set later.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.request

data class UpdateServeJobStatusRequest(
    var jobId: String = "",

    var status: Int = 0
)

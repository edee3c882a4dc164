/*
 * Wraps a single nullable job id string, which is null when constructed without arguments.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.job

data class TalreNiaIsJobReportedResponse(

    val jobId: String? = null

)

/*
 * Holds a suggested-jobs list, which is null until one is supplied.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail

import com.welrero.app.model.response.SuggestedJobsResponse

data class SuggestedJobsState(
    val suggestedJobs: List<SuggestedJobsResponse>? = null,
)

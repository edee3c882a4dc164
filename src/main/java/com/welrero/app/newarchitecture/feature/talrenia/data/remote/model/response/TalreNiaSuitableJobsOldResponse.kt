package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response

import com.welrero.app.model.raw.TalreNiaJob
import com.welrero.app.model.response.BaseListResponse

/**
 * Uses BaseListResponse, not the BaseListResponseNew wrapper used in
 * TalreNiaRecommendationJobsResponse. The null default covers a missing key.
 */
data class TalreNiaSuitableJobsOldResponse(
    val jobSuggestionForCandidateResponse: BaseListResponse<TalreNiaJob>? = null
)

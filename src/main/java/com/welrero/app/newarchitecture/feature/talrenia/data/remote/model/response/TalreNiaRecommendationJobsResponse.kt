/*
 * Wraps one nullable BaseListResponseNew list of TalreNiaJob items, which defaults to null.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response

import com.welrero.app.model.raw.TalreNiaJob
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew

data class TalreNiaRecommendationJobsResponse(
    val jobSuggestionToSimilarJobResponse: BaseListResponseNew<TalreNiaJob>? = null
)

/*
 * Wraps TalreNiaJob suggestions in one BaseListResponseNew field, which defaults to null, so
 * readers must handle a missing list.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response

import com.welrero.app.model.raw.TalreNiaJob
import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew

data class TalreNiaSuitableJobsResponse(
    val jobSuggestionForCandidateResponse: BaseListResponseNew<TalreNiaJob>? = null
)

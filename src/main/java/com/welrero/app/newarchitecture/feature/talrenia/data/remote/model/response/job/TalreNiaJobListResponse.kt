/*
 * Wraps an optional BaseListResponseNew of TalreNiaJobResponse items as jobList, which is null
 * when omitted.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.job

import com.welrero.app.newarchitecture.core.data.base.BaseListResponseNew

data class TalreNiaJobListResponse(
    val jobList: BaseListResponseNew<TalreNiaJobResponse>? = null,
)

/*
 * Passes a blacklist request to the common service and returns its wrapped response unchanged,
 * with no mapping, caching or error handling in between.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.datasource

import com.welrero.app.model.request.CommonBlacklistRequest
import com.welrero.app.model.response.CommonBlacklistResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService

class CheckBlacklistDataSource(
    private val commonService: CommonService
) {
    suspend fun checkBlacklist(
        request: CommonBlacklistRequest
    ): GlobalResponseNew<CommonBlacklistResponse> {
        // Nothing is caught here, so any exception from the service reaches the caller.
        return commonService.checkBlacklistNew(request)
    }
}

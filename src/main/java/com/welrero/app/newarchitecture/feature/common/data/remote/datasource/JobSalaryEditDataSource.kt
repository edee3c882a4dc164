/*
 * Offers two separate suspend lookups on the common service, one for salary ranges and one for
 * benefit lists. Neither depends on the other, and each returns the service's wrapped response as
 * is.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.datasource

import com.welrero.app.model.response.SalaryInfoResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.CommonBenefitsResponse
import java.util.ArrayList

class JobSalaryEditDataSource(
    private val commonService: CommonService
) {
    suspend fun getSalaryRange(): GlobalResponseNew<List<SalaryInfoResponse>> {
        return commonService.getSalaryRangeNew()
    }

    suspend fun getSideRights(): GlobalResponseNew<ArrayList<CommonBenefitsResponse>> {
        // The result uses java.util.ArrayList, which is imported, so callers receive a mutable
        // list type.
        return commonService.getSideRightsNew()
    }
}

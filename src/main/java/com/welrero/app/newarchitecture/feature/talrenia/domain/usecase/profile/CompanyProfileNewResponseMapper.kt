/*
 * Stateless singleton mapper used by CompanyProfileNewMappedCollector; it returns result as is,
 * with no copying or validation, so the state's payload becomes the inner response.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew

/** Returns the result of a company profile response. */
internal object CompanyProfileNewResponseMapper :
    Function1<GlobalResponseNew<CompanyProfileResponse>, CompanyProfileResponse> {
    override fun invoke(
        response: GlobalResponseNew<CompanyProfileResponse>,
    ): CompanyProfileResponse = response.result
}

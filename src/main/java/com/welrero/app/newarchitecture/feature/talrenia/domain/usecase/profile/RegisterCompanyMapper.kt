/*
 * Stateless singleton that unwraps a company-registration envelope by returning its result field;
 * RegisterCompanyMapCollector passes it to mapOnState.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.model.response.CompanyRegisterResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew

internal object RegisterCompanyMapper :
    Function1<GlobalResponseNew<CompanyRegisterResponse>, CompanyRegisterResponse> {
    /**
     * No other field of the envelope is read, so status information does not reach the mapped
     * value.
     */
    override fun invoke(response: GlobalResponseNew<CompanyRegisterResponse>): CompanyRegisterResponse {
        return response.result
    }
}

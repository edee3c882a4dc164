/*
 * Stateless singleton mapper used by TalreNiaCompanyProfileMappedCollector; it returns the
 * wrapper's result unchanged, so the mapped state carries the inner job detail company profile
 * response.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.model.response.TalreNiaJobDetailCompanyProfileResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew

/** Returns the result of a job detail company profile response. */
internal object TalreNiaCompanyProfileResponseMapper :
    Function1<GlobalResponseNew<TalreNiaJobDetailCompanyProfileResponse>, TalreNiaJobDetailCompanyProfileResponse> {
    override fun invoke(
        response: GlobalResponseNew<TalreNiaJobDetailCompanyProfileResponse>,
    ): TalreNiaJobDetailCompanyProfileResponse = response.result
}

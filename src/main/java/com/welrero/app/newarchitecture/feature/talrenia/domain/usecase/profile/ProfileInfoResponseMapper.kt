/*
 * Stateless singleton used by ProfileInfoResponseMappedCollector; it returns result unchanged and
 * drops the rest of the GlobalResponseNew wrapper.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew

/** Returns the result of a blue collar profile response. */
internal object ProfileInfoResponseMapper :
    Function1<GlobalResponseNew<TalreNiaProfileResponse>, TalreNiaProfileResponse> {
    override fun invoke(
        response: GlobalResponseNew<TalreNiaProfileResponse>,
    ): TalreNiaProfileResponse = response.result
}

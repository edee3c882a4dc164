/*
 * Stateless singleton that unwraps a TalreNia-registration envelope by returning its result field;
 * RegisterTalreNiaMapCollector passes it to mapOnState.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.model.response.TalreNiaRegisterResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew

internal object RegisterTalreNiaMapper :
    Function1<GlobalResponseNew<TalreNiaRegisterResponse>, TalreNiaRegisterResponse> {
    /**
     * No other field of the envelope is read, so status information does not reach the mapped
     * value.
     */
    override fun invoke(response: GlobalResponseNew<TalreNiaRegisterResponse>): TalreNiaRegisterResponse {
        return response.result
    }
}

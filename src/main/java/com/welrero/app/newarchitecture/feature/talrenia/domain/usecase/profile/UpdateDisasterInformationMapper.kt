/*
 * Stateless singleton that unwraps a disaster-information envelope by returning its result field;
 * UpdateDisasterInformationMapCollector passes it to mapOnState.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.model.response.TalreNiaDisasterInformationResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew

internal object UpdateDisasterInformationMapper :
    Function1<GlobalResponseNew<TalreNiaDisasterInformationResponse>, TalreNiaDisasterInformationResponse> {
    /**
     * No other field of the envelope is read, so status information does not reach the mapped
     * value.
     */
    override fun invoke(response: GlobalResponseNew<TalreNiaDisasterInformationResponse>): TalreNiaDisasterInformationResponse {
        return response.result
    }
}

package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream state with [ProfileInfoResponseMapper] and passes it downstream.
 */
internal class ProfileInfoResponseMappedCollector<T>(
    private val collector: FlowCollector<State<TalreNiaProfileResponse>>,
) : FlowCollector<T> {

    /**
     * Because T is erased, this cast does not check the response type; the source must emit states
     * wrapping TalreNiaProfileResponse.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            (value as State<GlobalResponseNew<TalreNiaProfileResponse>>).mapOnState(
                ProfileInfoResponseMapper,
            ),
        )
    }
}

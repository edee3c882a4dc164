package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.model.response.TalreNiaJobDetailCompanyProfileResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream state with [TalreNiaCompanyProfileResponseMapper] and passes it downstream.
 */
internal class TalreNiaCompanyProfileMappedCollector<T>(
    private val collector: FlowCollector<State<TalreNiaJobDetailCompanyProfileResponse>>,
) : FlowCollector<T> {

    /**
     * The generic T gives no runtime check here; the upstream must emit states of
     * GlobalResponseNew<TalreNiaJobDetailCompanyProfileResponse> for the mapper to receive the
     * expected type.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            (value as State<GlobalResponseNew<TalreNiaJobDetailCompanyProfileResponse>>).mapOnState(
                TalreNiaCompanyProfileResponseMapper,
            ),
        )
    }
}

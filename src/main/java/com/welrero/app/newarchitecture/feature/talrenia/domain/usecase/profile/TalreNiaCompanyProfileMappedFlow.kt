/*
 * Adapts a flow of wrapped job detail company profile states into states of
 * TalreNiaJobDetailCompanyProfileResponse. Each collect wraps the downstream in
 * TalreNiaCompanyProfileMappedCollector, which unwraps result via
 * TalreNiaCompanyProfileResponseMapper.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.model.response.TalreNiaJobDetailCompanyProfileResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that unwraps each emitted job detail company profile state to the response's result.
 */
internal class TalreNiaCompanyProfileMappedFlow(
    private val source: Flow<State<GlobalResponseNew<TalreNiaJobDetailCompanyProfileResponse>>>,
) : Flow<State<TalreNiaJobDetailCompanyProfileResponse>> {
    override suspend fun collect(
        collector: FlowCollector<State<TalreNiaJobDetailCompanyProfileResponse>>,
    ) {
        // Collection runs in the caller's coroutine and restarts for each collect, since the
        // source is collected fresh every time.
        source.collect(TalreNiaCompanyProfileMappedCollector(collector))
    }
}

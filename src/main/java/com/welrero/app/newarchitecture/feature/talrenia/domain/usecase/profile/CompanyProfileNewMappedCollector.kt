/*
 * Adapter collector that re-emits an upstream flow of wrapped company profile states as states of
 * the bare CompanyProfileResponse, converting one value at a time inside emit.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream state with [CompanyProfileNewResponseMapper] and passes it downstream.
 */
internal class CompanyProfileNewMappedCollector<T>(
    private val collector: FlowCollector<State<CompanyProfileResponse>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Emission suspends until the downstream collector has handled the mapped state, so the
        // upstream waits for the downstream on each value.
        collector.emit(
            (value as State<GlobalResponseNew<CompanyProfileResponse>>).mapOnState(
                CompanyProfileNewResponseMapper,
            ),
        )
    }
}

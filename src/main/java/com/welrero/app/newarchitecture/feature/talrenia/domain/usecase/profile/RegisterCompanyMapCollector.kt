/*
 * Maps each state received from an upstream flow with RegisterCompanyMapper via mapOnState and
 * forwards the result to the downstream collector, one value at a time, before the next upstream
 * emission proceeds.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.model.response.CompanyRegisterResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.FlowCollector

internal class RegisterCompanyMapCollector<T>(private val downstream: FlowCollector<State<CompanyRegisterResponse>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Type arguments are erased at runtime, so this cast only checks that value is a State; a
        // wrong payload type would not fail here.
        val mappedState = (value as State<GlobalResponseNew<CompanyRegisterResponse>>).mapOnState(
            RegisterCompanyMapper
        )
        downstream.emit(mappedState)
    }
}

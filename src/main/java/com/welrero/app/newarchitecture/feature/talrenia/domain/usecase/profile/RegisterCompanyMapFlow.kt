/*
 * Wraps a flow of company-registration states holding GlobalResponseNew envelopes so that
 * collectors receive states of the bare CompanyRegisterResponse instead.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.model.response.CompanyRegisterResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RegisterCompanyMapFlow(private val upstream: Flow<State<GlobalResponseNew<CompanyRegisterResponse>>>) :
    Flow<State<CompanyRegisterResponse>> {

    /**
     * Each collect call builds a fresh RegisterCompanyMapCollector around the caller's collector
     * and starts its own collection of upstream.
     */
    override suspend fun collect(collector: FlowCollector<State<CompanyRegisterResponse>>) {
        upstream.collect(RegisterCompanyMapCollector(collector))
    }
}

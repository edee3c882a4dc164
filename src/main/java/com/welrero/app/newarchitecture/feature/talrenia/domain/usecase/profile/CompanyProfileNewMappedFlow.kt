/*
 * Wraps a source flow of wrapped company profile states; each collection pipes it through
 * CompanyProfileNewMappedCollector, so the downstream sees states of CompanyProfileResponse.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that unwraps each emitted company profile state to the response's result.
 */
internal class CompanyProfileNewMappedFlow(
    private val source: Flow<State<GlobalResponseNew<CompanyProfileResponse>>>,
) : Flow<State<CompanyProfileResponse>> {
    override suspend fun collect(collector: FlowCollector<State<CompanyProfileResponse>>) {
        // The source is collected anew on every collect call, and nothing runs until then.
        source.collect(CompanyProfileNewMappedCollector(collector))
    }
}

/*
 * Adapts a cold upstream flow of wrapped company account-removal reason responses into a flow of
 * domain model states, handing the conversion to the mapper held by the given AccountUseCaseImp.
 * Nothing runs until a collector calls collect, and each call starts a fresh collection of
 * upstream.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.CompanyRemoveAccountReasonResponse
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyRemoveAccountReasonModel
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream response state to a [CompanyRemoveAccountReasonModel] state.
 */
class GetRemoveCompanyAccountReasonsFlow(private val upstream: Flow<State<GlobalResponseNew<CompanyRemoveAccountReasonResponse>>>,
                                         private val accountUseCaseImp: AccountUseCaseImp): Flow<State<CompanyRemoveAccountReasonModel>> {

    override suspend fun collect(collector: FlowCollector<State<CompanyRemoveAccountReasonModel>>) {
        upstream.collect{
            // Emits exactly once per upstream element, in upstream order; the mapper is read
            // through accountUseCaseImp on every element instead of being captured at
            // construction.
            collector.emit(it.mapOnState { state ->
                accountUseCaseImp.accountMapper.mapOnCompanyRemoveAccountReasonResponse(state.result)
            })
        }
    }
}

/*
 * Turns a cold flow of wrapped common notification raw data into CommonNotificationModel states
 * through the mapper reached via AccountUseCaseImp. Each collection re-collects upstream, and
 * elements pass through one at a time in their original order.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.CommonNotificationRaw
import com.welrero.app.newarchitecture.feature.common.domain.model.CommonNotificationModel
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream notification response state to a [CommonNotificationModel] state.
 */
class RemoveNotificationSettingFlow(private val upstream: Flow<State<GlobalResponseNew<CommonNotificationRaw>>>,
                                    private val accountUseCaseImp: AccountUseCaseImp): Flow<State<CommonNotificationModel>> {

    override suspend fun collect(collector: FlowCollector<State<CommonNotificationModel>>) {
        // Nothing here catches exceptions, so a failure thrown by upstream or by the mapper ends
        // collect and propagates to the caller.
        upstream.collect {
            collector.emit(it.mapOnState { state ->
                accountUseCaseImp.accountMapper.mapOnCommonNotificationRaw(state.result)
            })
        }
    }
}

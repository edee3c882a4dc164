/*
 * Exposes an auto-login response stream as a cold flow of logged-in flags. Each collect call
 * subscribes to the upstream once, wrapping the caller's collector.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.autologin

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.AutoLoginResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AutoLoginInfoFlow(
    private val upstream: Flow<State<GlobalResponseNew<AutoLoginResponse>>>
) : Flow<State<Boolean>> {

    override suspend fun collect(collector: FlowCollector<State<Boolean>>) {
        // This returns only after the upstream completes, and its exceptions reach the caller.
        upstream.collect(AutoLoginInfoCollector(collector))
    }
}

/*
 * Converts auto-login response states into logged-in flags. Each state goes through mapOnState
 * with AutoLoginAccountCheck, and the outcome is emitted to the wrapped collector.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.autologin

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.AutoLoginResponse
import com.welrero.app.newarchitecture.utils.mapOnState

import kotlinx.coroutines.flow.FlowCollector

/** Turns each auto-login response state into a logged-in flag and forwards it downstream. */
class AutoLoginInfoCollector(
    private val downstream: FlowCollector<State<Boolean>>
) : FlowCollector<State<GlobalResponseNew<AutoLoginResponse>>> {

    /**
     * The flag is false whenever orZero of the result's account id equals zero, and true for any
     * other value.
     */
    override suspend fun emit(value: State<GlobalResponseNew<AutoLoginResponse>>) {
        downstream.emit(
            value.mapOnState(AutoLoginAccountCheck)
        )
    }
}

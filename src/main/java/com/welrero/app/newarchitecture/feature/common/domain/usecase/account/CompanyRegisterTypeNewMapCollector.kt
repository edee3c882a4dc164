/*
 * Forwards each state from CompanyRegisterTypeNewMapFlow's source downstream, keeping only the
 * envelope's result field.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.model.response.CompanyRegisterFirmTypeResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.FlowCollector

// Unwraps the result of each upstream response state before passing it downstream.
class CompanyRegisterTypeNewMapCollector<T>(
    private val unsafeFlow: FlowCollector<State<out CompanyRegisterFirmTypeResponse>>
) : FlowCollector<T> {

    /**
     * T is unconstrained, so this cast is the only check: non-State values throw
     * ClassCastException, but erased type arguments let a State with another payload through.
     */
    override suspend fun emit(value: T) {
        unsafeFlow.emit(
            (value as State<GlobalResponseNew<CompanyRegisterFirmTypeResponse>>).mapOnState {
                it.result
            }
        )
    }
}

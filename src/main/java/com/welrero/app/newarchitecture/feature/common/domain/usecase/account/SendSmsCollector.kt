/*
 * Forwards each state of wrapped SMS activation responses to the downstream collector after
 * mapOnState has applied SendSmsMapper. As a result, downstream sees CompanySmsActivationResponse
 * instead of the GlobalResponseNew wrapper.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.model.response.CompanySmsActivationResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.FlowCollector

class SendSmsCollector(
    private val downstream: FlowCollector<State<CompanySmsActivationResponse>>
) : FlowCollector<State<GlobalResponseNew<CompanySmsActivationResponse>>> {
  override suspend fun emit(value: State<GlobalResponseNew<CompanySmsActivationResponse>>) {
    val it = value
    val value = it.mapOnState(
      SendSmsMapper,
    )
    // Emitting inside emit means upstream suspends until downstream has handled the converted
    // state.
    downstream.emit(value)
  }
}

/*
 * Presents the SMS send flow with its response wrapper stripped. collect wraps the caller's
 * collector in a SendSmsCollector and collects upstream with it.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.model.response.CompanySmsActivationResponse
import com.welrero.app.newarchitecture.core.data.base.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Unwraps the SMS activation result of every upstream state. */
class SendSmsFlow(
    private val upstream: Flow<State<GlobalResponseNew<CompanySmsActivationResponse>>>
) : Flow<State<CompanySmsActivationResponse>> {
  override suspend fun collect(collector: FlowCollector<State<CompanySmsActivationResponse>>) {
    // Nothing runs until collect is called, and every call opens a separate upstream collection.
    upstream.collect(SendSmsCollector(collector))
  }
}

/*
 * Turns the repository's untyped make-offer flow into a cold, typed flow of MakeOfferToServeModel
 * states, and ServeJobUseCaseImpMakeOfferToServeJobCollector does the conversion of each value.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.serve

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.serve.MakeOfferToServeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every state of the upstream make-offer flow to a [MakeOfferToServeModel] state.
 */
public class ServeJobUseCaseImpMakeOfferToServeJobFlow(
  public val upstream: Flow<Any?>,
  public val useCase: ServeJobUseCaseImp,
) : Flow<State<MakeOfferToServeModel>> {
  /**
   * Collection stays in the caller's coroutine, so each downstream emit finishes before upstream
   * can produce its next value.
   */
  override suspend fun collect(collector: FlowCollector<State<MakeOfferToServeModel>>) {
    upstream.collect(ServeJobUseCaseImpMakeOfferToServeJobCollector(collector, useCase))
  }
}

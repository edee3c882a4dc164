/*
 * Converts each upstream value into a State of MakeOfferToServeModel for a downstream collector.
 * It casts the value to a State of GlobalResponseNew<TalreNiaMakeOfferToServeResponse> and passes
 * it to mapOnState with a new ServeJobUseCaseImpMakeOfferToServeJobMapper.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.serve

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.serve.TalreNiaMakeOfferToServeResponse
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.serve.MakeOfferToServeModel
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.FlowCollector

public class ServeJobUseCaseImpMakeOfferToServeJobCollector<T>(
  public val downstream: FlowCollector<State<MakeOfferToServeModel>>,
  public val useCase: ServeJobUseCaseImp,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Upstream must emit non-null State values: a null fails the cast, while a wrong payload type
    // passes it and fails later in the mapper.
    downstream.emit((value as State<GlobalResponseNew<TalreNiaMakeOfferToServeResponse>>).mapOnState(ServeJobUseCaseImpMakeOfferToServeJobMapper(useCase)))
  }
}

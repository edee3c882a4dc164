package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Typed with star projections, so it takes a state of any response type and emits a state of
 * unknown type.
 */
class UpdateAccountStateCollector(
    private val downstream: FlowCollector<State<*>>,
    private val accountUseCaseImp: AccountUseCaseImp
) : FlowCollector<State<GlobalResponseNew<*>>> {
  override suspend fun emit(value: State<GlobalResponseNew<*>>) {
    val it = value
    val value = mapOnState(
      it,
      UpdateAccountStateMapper(accountUseCaseImp),
    )
    downstream.emit(value)
  }
}

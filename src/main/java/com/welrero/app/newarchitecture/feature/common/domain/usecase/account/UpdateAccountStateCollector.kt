/*
 * Collector for account-state updates. Each incoming state of a wrapped AccountStateRaw passes
 * through mapOnState with an AccountStateResponseMapper built from accountUseCaseImp. The
 * resulting AccountStateModel state is emitted to downstream before emit returns.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.AccountStateRaw
import com.welrero.app.newarchitecture.feature.common.domain.model.account.AccountStateModel
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.FlowCollector

class UpdateAccountStateCollector(
    private val downstream: FlowCollector<State<AccountStateModel>>,
    private val accountUseCaseImp: AccountUseCaseImp
) : FlowCollector<State<GlobalResponseNew<AccountStateRaw>>> {
  override suspend fun emit(value: State<GlobalResponseNew<AccountStateRaw>>) {
    val it = value
    // The mapper is built anew for every emitted state.
    val value = it.mapOnState(
      AccountStateResponseMapper(accountUseCaseImp),
    )
    downstream.emit(value)
  }
}

/*
 * Sits between an upstream flow of wrapped banner-redirect responses and a downstream collector
 * that expects the domain model. Each emitted state is converted with mapOnState and a
 * SaveGarderexBannerRedirectionMapper built from the shared accountUseCaseImp, then passed on.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.GarderexBannerRedirectResponse
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyGarderexBannerRedirectModel
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.FlowCollector

class SaveGarderexBannerRedirectionCollector(
    private val downstream: FlowCollector<State<CompanyGarderexBannerRedirectModel>>,
    private val accountUseCaseImp: AccountUseCaseImp
) : FlowCollector<State<GlobalResponseNew<GarderexBannerRedirectResponse>>> {
  override suspend fun emit(value: State<GlobalResponseNew<GarderexBannerRedirectResponse>>) {
    val it = value
    // A fresh mapper is built for every emitted state, and it holds only the accountUseCaseImp
    // reference.
    val value = it.mapOnState(
      SaveGarderexBannerRedirectionMapper(accountUseCaseImp),
    )
    downstream.emit(value)
  }
}

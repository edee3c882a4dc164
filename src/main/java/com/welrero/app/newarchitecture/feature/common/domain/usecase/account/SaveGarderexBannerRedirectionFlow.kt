/*
 * Wraps an upstream flow so that collecting it yields domain banner-redirect states instead of
 * wrapped responses. collect does no work itself: it hands the caller's collector to a
 * SaveGarderexBannerRedirectionCollector and collects upstream with it.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.GarderexBannerRedirectResponse
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyGarderexBannerRedirectModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps every state of the upstream flow to a banner redirect model. */
class SaveGarderexBannerRedirectionFlow(
    private val upstream: Flow<State<GlobalResponseNew<GarderexBannerRedirectResponse>>>,
    private val accountUseCaseImp: AccountUseCaseImp
) : Flow<State<CompanyGarderexBannerRedirectModel>> {
  override suspend fun collect(collector: FlowCollector<State<CompanyGarderexBannerRedirectModel>>) {
    // Each collect call starts a new upstream collection, and emissions reach the caller in
    // upstream order.
    upstream.collect(SaveGarderexBannerRedirectionCollector(collector, accountUseCaseImp))
  }
}

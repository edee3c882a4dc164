/*
 * Supplies the conversion function that the banner-redirect collector hands to mapOnState.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.GarderexBannerRedirectResponse
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyGarderexBannerRedirectModel

internal class SaveGarderexBannerRedirectionMapper(
    private val accountUseCaseImp: AccountUseCaseImp
) : Function1<GlobalResponseNew<GarderexBannerRedirectResponse>, CompanyGarderexBannerRedirectModel> {
  /**
   * Only response.result is read, and the other GlobalResponseNew fields are dropped. The
   * conversion itself is delegated to accountUseCaseImp.accountMapper, so how an unexpected result
   * is handled is decided there.
   */
  override fun invoke(response: GlobalResponseNew<GarderexBannerRedirectResponse>):
      CompanyGarderexBannerRedirectModel = accountUseCaseImp.accountMapper.mapOnGarderexBannerRedirectResponse(response.result)
}

/*
 * Stateless singleton that returns the result field of an SMS activation response as is.
 * mapOnState in SendSmsCollector applies it, and every other field of the wrapper is discarded.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.model.response.CompanySmsActivationResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew

internal object SendSmsMapper :
    Function1<GlobalResponseNew<CompanySmsActivationResponse>, CompanySmsActivationResponse> {
  override fun invoke(response: GlobalResponseNew<CompanySmsActivationResponse>):
      CompanySmsActivationResponse = response.result
}

/*
 * Turns a GlobalResponseNew of TalreNiaMakeOfferToServeResponse into a MakeOfferToServeModel
 * through the use case's jobMapper.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.serve

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.serve.TalreNiaMakeOfferToServeResponse
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.serve.MakeOfferToServeModel

public class ServeJobUseCaseImpMakeOfferToServeJobMapper(
  public val useCase: ServeJobUseCaseImp,
) : Function1<GlobalResponseNew<TalreNiaMakeOfferToServeResponse>, MakeOfferToServeModel> {
  /**
   * Only result is passed on, and jobMapper is read from useCase on each call, so that property
   * has to be visible from this class.
   */
  override operator fun invoke(response: GlobalResponseNew<TalreNiaMakeOfferToServeResponse>): MakeOfferToServeModel = useCase.jobMapper.mapOnTalreNiaMakeOfferToServeJobResponse(response.result)
}

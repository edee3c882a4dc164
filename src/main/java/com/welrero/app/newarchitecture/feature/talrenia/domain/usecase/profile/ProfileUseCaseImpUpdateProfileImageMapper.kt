/*
 * Turns a GlobalResponseNew carrying a CandidateUpdateProfileImageResponse into a
 * CandidateUpdateProfileImageUI by handing the work to the use case's profileMapper.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.CandidateUpdateProfileImageResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.CandidateUpdateProfileImageUI

public class ProfileUseCaseImpUpdateProfileImageMapper(
  public val useCase: ProfileUseCaseImp,
) : Function1<GlobalResponseNew<CandidateUpdateProfileImageResponse>, CandidateUpdateProfileImageUI> {
  /**
   * Only result is passed on, and profileMapper is read from useCase on every call instead of
   * being captured when the mapper is built.
   */
  override operator fun invoke(updateProfileImageResponse: GlobalResponseNew<CandidateUpdateProfileImageResponse>): CandidateUpdateProfileImageUI = useCase.profileMapper.mapOnUpdateProfileImageResponse(updateProfileImageResponse.result)
}

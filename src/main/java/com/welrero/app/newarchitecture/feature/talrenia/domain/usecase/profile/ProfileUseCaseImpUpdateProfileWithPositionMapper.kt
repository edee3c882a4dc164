/*
 * Turns a GlobalResponseNew of ProfileUpdateResponse into the ProfileUpdate model through the use
 * case's profileMapper.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.ProfileUpdate
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.ProfileUpdateResponse

public class ProfileUseCaseImpUpdateProfileWithPositionMapper(
  public val useCase: ProfileUseCaseImp,
) : Function1<GlobalResponseNew<ProfileUpdateResponse>, ProfileUpdate> {
  /**
   * Only result is passed on, so nothing else the wrapper holds is used here.
   */
  override operator fun invoke(profileUpdateResponse: GlobalResponseNew<ProfileUpdateResponse>): ProfileUpdate = useCase.profileMapper.mapOnProfileUpdateResponse(profileUpdateResponse.result)
}

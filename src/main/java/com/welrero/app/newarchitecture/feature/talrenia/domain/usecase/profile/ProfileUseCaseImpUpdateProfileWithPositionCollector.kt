/*
 * Converts each upstream value into a State of ProfileUpdate for a downstream collector. It casts
 * the value to a State of GlobalResponseNew<ProfileUpdateResponse> and passes it to mapOnState
 * with a new ProfileUseCaseImpUpdateProfileWithPositionMapper.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.ProfileUpdate
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.ProfileUpdateResponse
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.FlowCollector

public class ProfileUseCaseImpUpdateProfileWithPositionCollector<T>(
  public val downstream: FlowCollector<State<ProfileUpdate>>,
  public val useCase: ProfileUseCaseImp,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // A null upstream value makes the cast throw, while a wrong type argument is erased and shows
    // up only inside the mapper.
    downstream.emit((value as State<GlobalResponseNew<ProfileUpdateResponse>>).mapOnState(ProfileUseCaseImpUpdateProfileWithPositionMapper(useCase)))
  }
}

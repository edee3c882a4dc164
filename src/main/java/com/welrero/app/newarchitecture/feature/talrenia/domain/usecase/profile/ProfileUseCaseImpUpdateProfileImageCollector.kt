/*
 * Converts each upstream value into a State of CandidateUpdateProfileImageUI for a downstream
 * collector. It casts the value to a State of
 * GlobalResponseNew<CandidateUpdateProfileImageResponse> and passes it to mapOnState with a new
 * ProfileUseCaseImpUpdateProfileImageMapper.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.CandidateUpdateProfileImageResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.CandidateUpdateProfileImageUI
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.FlowCollector

public class ProfileUseCaseImpUpdateProfileImageCollector<T>(
  public val downstream: FlowCollector<State<CandidateUpdateProfileImageUI>>,
  public val useCase: ProfileUseCaseImp,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Upstream must emit non-null State values: a null fails this cast, and because type arguments
    // are erased, a wrong payload type passes and fails only inside the mapper.
    downstream.emit((value as State<GlobalResponseNew<CandidateUpdateProfileImageResponse>>).mapOnState(ProfileUseCaseImpUpdateProfileImageMapper(useCase)))
  }
}

/*
 * Maps each profile-image update state from upstream with a
 * ProfileUseCaseImpUpdateProfileImageMapper bound to the shared ProfileUseCaseImp and forwards the
 * result to a downstream that accepts a State of any payload type.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.CandidateUpdateProfileImageResponse
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateProfileImageMapCollector<T>(
    private val downstream: FlowCollector<State<*>>,
    private val profileUseCaseImp: ProfileUseCaseImp
) : FlowCollector<T> {
    /**
     * Silences the compiler warning for the cast below; the cast still checks only that value is a
     * State.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // A new mapper is built on every emission, each holding the same profileUseCaseImp
        // reference.
        val mappedState = (value as State<GlobalResponseNew<CandidateUpdateProfileImageResponse>>).mapOnState(
            ProfileUseCaseImpUpdateProfileImageMapper(profileUseCaseImp)
        )
        downstream.emit(mappedState)
    }
}

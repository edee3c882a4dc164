/*
 * Turns each profile-update state from upstream into a State of ProfileUpdate by applying an
 * UpdateProfileMapper bound to the collector's ProfileUseCaseImp, then emits it downstream,
 * suspending until the downstream emit returns.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.ProfileUpdate
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.ProfileUpdateResponse
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateProfileMapCollector<T>(
    private val downstream: FlowCollector<State<ProfileUpdate>>,
    private val profileUseCaseImp: ProfileUseCaseImp
) : FlowCollector<T> {
    /**
     * Silences the compiler warning for the cast below; because of erasure only the State type
     * itself is checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // A new UpdateProfileMapper is built per emission, all sharing profileUseCaseImp, so the
        // mapping has access to that use case's profileMapper.
        val mappedState = (value as State<GlobalResponseNew<ProfileUpdateResponse>>).mapOnState(
            UpdateProfileMapper(profileUseCaseImp)
        )
        downstream.emit(mappedState)
    }
}

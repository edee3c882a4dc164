/*
 * Exposes the disabled-options data to callers: each State from the repository flow is passed
 * through mapOnState with a lambda that takes the response's result field, so callers get a
 * DisabledOptionsResponse wrapped in State.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.disabled

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.DisabledOptionsResponse
import com.welrero.app.newarchitecture.feature.common.data.repository.disabled.DisabledRepository
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DisabledUseCaseImp(
    private val repository: DisabledRepository,
) : DisabledUseCase {
    override fun getDisabledDetails(): Flow<State<DisabledOptionsResponse>> =
        repository.getDisabledDetails().map { state ->
            state.mapOnState {
                it.result
            }
        }
}

/*
 * Passes the repository's military status flow through unchanged in timing, turning each emitted
 * State of the response into a State of its result list through mapOnState.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.military

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.MilitaryStatusResponse
import com.welrero.app.newarchitecture.feature.common.data.repository.military.MilitaryRepository
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hands callers the military status options without the response envelope.
 */
class MilitaryUseCaseImp(
    private val repository: MilitaryRepository,
) : MilitaryUseCase {
    /**
     * map is one to one, so each repository state yields exactly one state here, in the same
     * order.
     */
    override fun militaryStatus(): Flow<State<ArrayList<MilitaryStatusResponse>>> =
        repository.getMilitaryStatus().map { state ->
            state.mapOnState { it.result }
        }
}

package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream state with a new [ProfileInfoMapper] and passes it downstream.
 */
internal class ProfileInfoMappedCollector<T>(
    private val collector: FlowCollector<State<TalreNiaProfileInfoUI>>,
    private val useCase: ProfileUseCaseImp,
) : FlowCollector<T> {

    /**
     * A new ProfileInfoMapper is built for every emitted state. It holds only the use case. The
     * cast still relies on the source emitting GlobalResponseNew<TalreNiaProfileResponse>
     * states.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            (value as State<GlobalResponseNew<TalreNiaProfileResponse>>).mapOnState(
                ProfileInfoMapper(useCase),
            ),
        )
    }
}

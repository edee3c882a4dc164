/*
 * Turns a flow of wrapped profile states into states of TalreNiaProfileInfoUI. Each collect builds
 * a ProfileInfoMappedCollector bound to the downstream and the use case, and that collector maps
 * each value through ProfileInfoMapper and the use case's profile mapper.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps each emitted profile info state to its UI model via [ProfileInfoMapper].
 */
internal class ProfileInfoMappedFlow(
    private val source: Flow<State<GlobalResponseNew<TalreNiaProfileResponse>>>,
    private val useCase: ProfileUseCaseImp,
) : Flow<State<TalreNiaProfileInfoUI>> {
    override suspend fun collect(collector: FlowCollector<State<TalreNiaProfileInfoUI>>) {
        // The source is collected again for each downstream collect call, with a new collector
        // each time.
        source.collect(ProfileInfoMappedCollector(collector, useCase))
    }
}

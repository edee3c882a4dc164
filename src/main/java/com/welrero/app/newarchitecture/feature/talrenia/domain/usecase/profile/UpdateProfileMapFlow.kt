/*
 * Exposes a flow of profile-update response envelopes as a flow of State of ProfileUpdate, handing
 * the ProfileUseCaseImp to each UpdateProfileMapCollector it creates.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.ProfileUpdate
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.ProfileUpdateResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateProfileMapFlow(
    private val upstream: Flow<State<GlobalResponseNew<ProfileUpdateResponse>>>,
    private val profileUseCaseImp: ProfileUseCaseImp
) : Flow<State<ProfileUpdate>> {

    /**
     * Every collect call wraps the caller's collector in its own UpdateProfileMapCollector and
     * starts a separate collection of upstream.
     */
    override suspend fun collect(collector: FlowCollector<State<ProfileUpdate>>) {
        upstream.collect(UpdateProfileMapCollector(collector, profileUseCaseImp))
    }
}

/*
 * Turns an untyped upstream flow into a cold, typed flow of ProfileUpdate states, and
 * ProfileUseCaseImpUpdateProfileWithPositionCollector does the conversion of each value.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.ProfileUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every state of the upstream profile update flow to a [ProfileUpdate] state.
 */
public class ProfileUseCaseImpUpdateProfileWithPositionFlow(
  public val upstream: Flow<Any?>,
  public val useCase: ProfileUseCaseImp,
) : Flow<State<ProfileUpdate>> {
  /**
   * Nothing runs until this is called, and each call wraps the given downstream with the shared
   * useCase and collects upstream again.
   */
  override suspend fun collect(collector: FlowCollector<State<ProfileUpdate>>) {
    upstream.collect(ProfileUseCaseImpUpdateProfileWithPositionCollector(collector, useCase))
  }
}

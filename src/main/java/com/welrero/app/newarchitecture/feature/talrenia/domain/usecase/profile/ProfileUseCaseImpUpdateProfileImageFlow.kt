/*
 * Turns an untyped upstream flow into a cold, typed flow of profile image update states, and
 * ProfileUseCaseImpUpdateProfileImageCollector does the conversion of each value.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.CandidateUpdateProfileImageUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every state of the upstream profile image update flow to a [CandidateUpdateProfileImageUI] state.
 */
public class ProfileUseCaseImpUpdateProfileImageFlow(
  public val upstream: Flow<Any?>,
  public val useCase: ProfileUseCaseImp,
) : Flow<State<CandidateUpdateProfileImageUI>> {
  /**
   * Each call collects upstream again and runs in the caller's coroutine, so a slow downstream
   * emit holds up upstream without any buffering.
   */
  override suspend fun collect(collector: FlowCollector<State<CandidateUpdateProfileImageUI>>) {
    upstream.collect(ProfileUseCaseImpUpdateProfileImageCollector(collector, useCase))
  }
}

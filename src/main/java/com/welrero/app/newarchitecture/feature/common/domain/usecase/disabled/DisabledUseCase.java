/*
 * Declares one parameterless call that streams DisabledOptionsResponse details, wrapped in State,
 * through a Flow.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.disabled;

import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.DisabledOptionsResponse;

import kotlinx.coroutines.flow.Flow;

public interface DisabledUseCase {
    Flow<State<DisabledOptionsResponse>> getDisabledDetails();
}

package com.welrero.app.newarchitecture.feature.common.domain.usecase.disabled;

import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.DisabledOptionsResponse;

import xo.e_2;

public interface DisabledUseCase {
    /**
     * Fetches the disabled options response wrapped in State.
     */
    e_2<State<DisabledOptionsResponse>> getDisabledDetails();
}

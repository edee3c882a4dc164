package com.welrero.app.newarchitecture.feature.common.data.repository.disabled;

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.DisabledOptionsResponse;

import xo.e_2;

public interface DisabledRepository {

    /**
     * Fetches the disabled options; the payload sits inside GlobalResponseNew wrapped by State.
     */
    e_2<State<GlobalResponseNew<DisabledOptionsResponse>>> getDisabledDetails();
}

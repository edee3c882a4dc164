package com.welrero.app.newarchitecture.feature.common.domain.usecase.autologin;

import com.welrero.app.newarchitecture.core.data.base.State;

import xo.e_2;

public interface AutoLoginUseCase {

    /**
     * Returns the outcome of sending auto-login info, wrapped in State with a Boolean payload.
     */
    e_2<State<Boolean>> sendAutoLoginInfo();
}

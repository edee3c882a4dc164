/*
 * Declares a single auto-login call that takes no arguments and returns a Flow of State over
 * GlobalResponseNew of AutoLoginResponse; AutoLoginRepositoryImp implements it.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.autologin;

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.AutoLoginResponse;

import kotlinx.coroutines.flow.Flow;

public interface AutoLoginRepository {
    Flow<State<GlobalResponseNew<AutoLoginResponse>>> sendAutoLoginInfo();
}

/*
 * Declares one call that sends auto-login data and streams a Boolean result wrapped in State
 * through a Flow.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.autologin;

import com.welrero.app.newarchitecture.core.data.base.State;

import kotlinx.coroutines.flow.Flow;

public interface AutoLoginUseCase {

    Flow<State<Boolean>> sendAutoLoginInfo();
}

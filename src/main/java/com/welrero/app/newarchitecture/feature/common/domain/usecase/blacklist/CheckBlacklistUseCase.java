/*
 * Declares the blacklist check: checkBlacklist takes a CommonBlacklistRequest and returns a Flow
 * of State holding a Blacklist, while getCheckBlacklistErrorMessage returns a plain String.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist;

import com.welrero.app.model.request.CommonBlacklistRequest;
import com.welrero.app.newarchitecture.core.data.base.State;
import com.welrero.app.newarchitecture.feature.common.domain.model.Blacklist;

import kotlinx.coroutines.flow.Flow;

public interface CheckBlacklistUseCase {
    Flow<State<Blacklist>> checkBlacklist(CommonBlacklistRequest blacklistRequest);
    String getCheckBlacklistErrorMessage();
}

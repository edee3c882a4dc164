/*
 * Declares one blacklist check that sends a CommonBlacklistRequest and delivers a
 * CommonBlacklistResponse inside GlobalResponseNew through a Flow of State;
 * CheckBlacklistRepositoryImp implements it.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.blacklist;

import com.welrero.app.model.request.CommonBlacklistRequest;
import com.welrero.app.model.response.CommonBlacklistResponse;
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew;
import com.welrero.app.newarchitecture.core.data.base.State;

import kotlinx.coroutines.flow.Flow;

public interface CheckBlacklistRepository {
    Flow<State<GlobalResponseNew<CommonBlacklistResponse>>> checkBlacklist(CommonBlacklistRequest body);
}

/*
 * Wraps the repository's blacklist check so that each response handed to the mapping lambda
 * becomes a Blacklist domain model through the mapper. While mapping, it also stores that
 * response's error message in a field, which callers can read afterwards through
 * getCheckBlacklistErrorMessage.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist

import com.welrero.app.model.request.CommonBlacklistRequest
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.repository.blacklist.CheckBlacklistRepository
import com.welrero.app.newarchitecture.feature.common.domain.mapper.CheckBlacklistMapper
import com.welrero.app.newarchitecture.feature.common.domain.model.Blacklist
import com.welrero.app.newarchitecture.utils.mapOnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CheckBlacklistUseCaseImp(private val repository: CheckBlacklistRepository,
                               private val checkBlacklistMapper: CheckBlacklistMapper) : CheckBlacklistUseCase {

    /**
     * Starts as an empty string, so before any response is mapped the getter returns "" rather
     * than null; later mapped responses overwrite it.
     */
    private var checkBlacklistErrorMessage: String? = ""

    override fun getCheckBlacklistErrorMessage(): String? = checkBlacklistErrorMessage

    override fun checkBlacklist(blacklistRequest: CommonBlacklistRequest): Flow<State<Blacklist>> =
        repository.checkBlacklist(blacklistRequest).map {
            // Runs lazily, once for each emitted state, and only while the returned flow is being
            // collected.
            it.mapOnState { blacklistResponse ->
                // Keep the last error message of the response for callers
                checkBlacklistErrorMessage = blacklistResponse.errorMessage
                checkBlacklistMapper.mapOnBlacklistResponse(blacklistResponse)
            }
        }
}

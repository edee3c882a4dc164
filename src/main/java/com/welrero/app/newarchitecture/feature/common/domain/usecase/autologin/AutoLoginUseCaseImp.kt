/*
 * Implements AutoLoginUseCase by wrapping the repository's auto-login flow, so callers receive a
 * flag per state.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.autologin

import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.data.repository.autologin.AutoLoginRepository

import kotlinx.coroutines.flow.Flow

class AutoLoginUseCaseImp(
    private val autoLoginRepository: AutoLoginRepository
) : AutoLoginUseCase {

    /**
     * Each call asks the repository for a new flow.
     */
    override fun sendAutoLoginInfo(): Flow<State<Boolean>> {
        return AutoLoginInfoFlow(autoLoginRepository.sendAutoLoginInfo())
    }
}

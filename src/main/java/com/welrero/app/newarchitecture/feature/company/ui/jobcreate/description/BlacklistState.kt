/*
 * Models the blacklist check as four states: Idle before any check, Loading while it runs, Success
 * with the result, and Error with a message.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description

import com.welrero.app.newarchitecture.feature.common.domain.model.Blacklist

/**
 * Represents the state of blacklist check operation
 */
sealed class BlacklistState {
    object Idle : BlacklistState()
    object Loading : BlacklistState()
    data class Success(val blacklist: Blacklist) : BlacklistState()
    data class Error(val message: String) : BlacklistState()
}

/*
 * Wraps a single account state code, which defaults to -1.
 */
package com.welrero.app.newarchitecture.feature.common.domain.model.account

data class AccountStateModel(
    var accountState: Int = -1
)

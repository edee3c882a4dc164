/*
 * Wraps a single mutable integer account state for the remote layer.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.model.raw

data class AccountStateRaw(
    var accountState: Int
)

/*
 * Holds a parsed remote configuration with two optional parts, a forced-update prompt and feature
 * switches; every field is nullable, so callers must handle any value being absent.
 */
package com.welrero.app.newarchitecture.utils

data class RemoteConfigResponse(
    val forceUpdate: ForceUpdate?,
    val settings: Settings?
) {
    data class ForceUpdate(
        val minimumVersion: String?,
        val isEnabled: Boolean?,
        val title: String?,
        val description: String?
    )

    data class Settings(
        val isSentryEnabled: Boolean?,
        val isSensitiveSend: Boolean?,
        val isIdentityVerificationEnabled: Boolean?,
        val isVknVerificationEnabled: Boolean?
    )

}

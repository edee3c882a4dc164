/*
 * Carries one optional account id for auto login, null by default.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.model.response

data class AutoLoginResponse(
    val accountId: Int? = null
)

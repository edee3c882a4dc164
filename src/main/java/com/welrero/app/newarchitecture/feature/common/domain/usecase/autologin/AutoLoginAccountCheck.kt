package com.welrero.app.newarchitecture.feature.common.domain.usecase.autologin

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.AutoLoginResponse
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero

/** A response counts as logged in when it carries a non-zero account id. */
internal object AutoLoginAccountCheck : (GlobalResponseNew<AutoLoginResponse>) -> Boolean {

    /**
     * Compares against 0 after orZero, so accountId 42 yields true and 0 yields false.
     */
    override operator fun invoke(
        response: GlobalResponseNew<AutoLoginResponse>
    ) = orZero(response.result.accountId) != 0
}

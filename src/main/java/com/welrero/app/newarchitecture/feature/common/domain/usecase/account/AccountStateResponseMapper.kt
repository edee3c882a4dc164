/*
 * Turns a GlobalResponseNew that wraps an AccountStateRaw into an AccountStateModel by handing the
 * raw payload to the accountMapper reached through AccountUseCaseImp.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account

import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.feature.common.data.remote.model.raw.AccountStateRaw
import com.welrero.app.newarchitecture.feature.common.domain.model.account.AccountStateModel

/**
 * As a function type, an instance can be passed straight to anything expecting that mapping
 * lambda.
 */
internal class AccountStateResponseMapper(private val accountUseCaseImp: AccountUseCaseImp) :
    (GlobalResponseNew<AccountStateRaw>) -> AccountStateModel {
    override operator fun invoke(response: GlobalResponseNew<AccountStateRaw>): AccountStateModel {
        // Only response.result is read.
        return accountUseCaseImp.accountMapper.mapOnAccountStateRaw(response.result)
    }
}

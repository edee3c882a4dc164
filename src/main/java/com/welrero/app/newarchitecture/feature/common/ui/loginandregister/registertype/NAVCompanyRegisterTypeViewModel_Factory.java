/*
 * Builds NAVCompanyRegisterTypeViewModel instances from an AccountUseCase supplied by a Provider.
 * create wires the factory, and each get call takes a use case and returns a new view model
 * through newInstance.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.registertype;

import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NAVCompanyRegisterTypeViewModel_Factory implements Factory {
    private final Provider accountUseCaseProvider;

    public NAVCompanyRegisterTypeViewModel_Factory(Provider accountUseCaseProvider) {
        this.accountUseCaseProvider = accountUseCaseProvider;
    }

    @Override
    public NAVCompanyRegisterTypeViewModel get() {
        // The Provider is untyped, so a value that is not an AccountUseCase fails here with
        // ClassCastException.
        return newInstance((AccountUseCase) accountUseCaseProvider.get());
    }

    public static NAVCompanyRegisterTypeViewModel_Factory create(
            Provider accountUseCaseProvider) {
        return new NAVCompanyRegisterTypeViewModel_Factory(accountUseCaseProvider);
    }

    /**
     * Builds directly from a given use case, with no Provider involved.
     */
    public static NAVCompanyRegisterTypeViewModel newInstance(AccountUseCase accountUseCase) {
        return new NAVCompanyRegisterTypeViewModel(accountUseCase);
    }
}

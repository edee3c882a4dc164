/*
 * Builds MainViewModel instances from an AutoLoginUseCase supplied by a Provider. Each get call
 * fetches the use case and returns a new view model through newInstance.
 */
package com.welrero.app.newarchitecture.feature.common.ui.main;

import com.welrero.app.newarchitecture.feature.common.domain.usecase.autologin.AutoLoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory {
    private final Provider autoLoginUseCaseProvider;

    public MainViewModel_Factory(Provider autoLoginUseCaseProvider) {
        this.autoLoginUseCaseProvider = autoLoginUseCaseProvider;
    }

    @Override
    public MainViewModel get() {
        // The Provider is untyped, so a value that is not an AutoLoginUseCase fails here with
        // ClassCastException.
        return newInstance((AutoLoginUseCase) autoLoginUseCaseProvider.get());
    }

    public static MainViewModel_Factory create(Provider autoLoginUseCaseProvider) {
        return new MainViewModel_Factory(autoLoginUseCaseProvider);
    }

    /**
     * Builds directly from a given use case.
     */
    public static MainViewModel newInstance(AutoLoginUseCase autoLoginUseCase) {
        return new MainViewModel(autoLoginUseCase);
    }
}

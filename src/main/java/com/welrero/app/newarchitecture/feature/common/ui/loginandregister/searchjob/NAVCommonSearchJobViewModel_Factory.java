/*
 * Builds NAVCommonSearchJobViewModel instances from a PlacesUseCase and a SavedStateHandle, each
 * taken from its own Provider. Every get call fetches fresh values and returns a new view model
 * through newInstance, while create only wires the two Providers.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.searchjob;

import androidx.lifecycle.SavedStateHandle;

import com.welrero.app.newarchitecture.feature.common.domain.usecase.places.PlacesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NAVCommonSearchJobViewModel_Factory implements Factory {
    private final Provider placesUseCaseProvider;

    private final Provider savedStateHandleProvider;

    /**
     * The Providers must come in this order. Swapping them still compiles because both are
     * untyped, but get then fails on the casts.
     */
    public NAVCommonSearchJobViewModel_Factory(Provider placesUseCaseProvider,
                                               Provider savedStateHandleProvider) {
        this.placesUseCaseProvider = placesUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public NAVCommonSearchJobViewModel get() {
        // Values are passed in constructor order. A Provider yielding the wrong type fails with
        // ClassCastException.
        return newInstance((PlacesUseCase) placesUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
    }

    public static NAVCommonSearchJobViewModel_Factory create(
            Provider placesUseCaseProvider,
            Provider savedStateHandleProvider) {
        return new NAVCommonSearchJobViewModel_Factory(placesUseCaseProvider, savedStateHandleProvider);
    }

    /**
     * Constructs directly for callers that already hold both dependencies, bypassing the
     * Providers.
     */
    public static NAVCommonSearchJobViewModel newInstance(PlacesUseCase placesUseCase,
                                                          SavedStateHandle savedStateHandle) {
        return new NAVCommonSearchJobViewModel(placesUseCase, savedStateHandle);
    }
}

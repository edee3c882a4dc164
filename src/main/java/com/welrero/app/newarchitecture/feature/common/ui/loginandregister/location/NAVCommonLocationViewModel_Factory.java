/*
 * Builds NAVCommonLocationViewModel instances for dependency injection: get() pulls a
 * PlacesUseCase from the held provider and passes it to newInstance, so each call yields a new
 * view model.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.location;

import com.welrero.app.newarchitecture.feature.common.domain.usecase.places.PlacesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NAVCommonLocationViewModel_Factory implements Factory<NAVCommonLocationViewModel> {
  private final Provider<PlacesUseCase> placesUseCaseProvider;

  public NAVCommonLocationViewModel_Factory(Provider<PlacesUseCase> placesUseCaseProvider) {
    this.placesUseCaseProvider = placesUseCaseProvider;
  }

  @Override
  public NAVCommonLocationViewModel get() {
    // The provider is queried on every call; whether it returns a shared or a new use case depends
    // on its binding.
    return newInstance(placesUseCaseProvider.get());
  }

  public static NAVCommonLocationViewModel_Factory create(
      Provider<PlacesUseCase> placesUseCaseProvider) {
    return new NAVCommonLocationViewModel_Factory(placesUseCaseProvider);
  }

  public static NAVCommonLocationViewModel newInstance(PlacesUseCase placesUseCase) {
    return new NAVCommonLocationViewModel(placesUseCase);
  }
}

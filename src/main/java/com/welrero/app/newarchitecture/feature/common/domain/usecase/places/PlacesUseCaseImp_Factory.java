/*
 * Dagger factory that builds PlacesUseCaseImp from a single PlacesRepository provider. get() reads
 * the provider on every call and delegates to newInstance, which constructs the use case directly.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.places;

import com.welrero.app.newarchitecture.feature.common.data.repository.places.PlacesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesUseCaseImp_Factory implements Factory {
  private final Provider placesRepositoryProvider;

  public PlacesUseCaseImp_Factory(Provider placesRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  @Override
  public PlacesUseCaseImp get() {
    // The raw provider returns Object, so the cast to PlacesRepository is required and fails on a
    // mismatched type.
    return newInstance((PlacesRepository) placesRepositoryProvider.get());
  }

  public static PlacesUseCaseImp_Factory create(
      Provider placesRepositoryProvider) {
    return new PlacesUseCaseImp_Factory(placesRepositoryProvider);
  }

  public static PlacesUseCaseImp newInstance(PlacesRepository placesRepository) {
    return new PlacesUseCaseImp(placesRepository);
  }
}

package com.welrero.app.newarchitecture.feature.common.domain.usecase.places;

import com.welrero.app.newarchitecture.feature.common.data.repository.places.PlacesRepository;

import dl.d_2;

import wn.a_2;

/**
 * Single-dependency variant. It asks its one repository source on every get() and constructs a new
 * PlacesUseCaseImp each time.
 */
public final class PlacesUseCaseImp_Factory implements d_2 {
  private final a_2 placesRepositoryProvider;

  public PlacesUseCaseImp_Factory(a_2 placesRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  @Override
  public PlacesUseCaseImp get() {
    return newInstance((PlacesRepository) placesRepositoryProvider.get());
  }

  public static PlacesUseCaseImp_Factory create(
      a_2 placesRepositoryProvider) {
    return new PlacesUseCaseImp_Factory(placesRepositoryProvider);
  }

  /**
   * Takes the repository directly and bypasses the held source.
   */
  public static PlacesUseCaseImp newInstance(PlacesRepository placesRepository) {
    return new PlacesUseCaseImp(placesRepository);
  }
}

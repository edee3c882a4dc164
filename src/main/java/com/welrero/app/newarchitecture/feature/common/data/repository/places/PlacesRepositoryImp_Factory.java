/*
 * Supplies PlacesRepositoryImp objects for Dagger from the single CommonDataSource provider the
 * factory holds.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.places;

import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesRepositoryImp_Factory implements Factory<PlacesRepositoryImp> {
  private final Provider<CommonDataSource> commonDataSourceProvider;

  public PlacesRepositoryImp_Factory(Provider<CommonDataSource> commonDataSourceProvider) {
    this.commonDataSourceProvider = commonDataSourceProvider;
  }

  @Override
  public PlacesRepositoryImp get() {
    // Pulls a CommonDataSource from the provider and builds a new repository around it, so
    // repeated calls give distinct repository objects.
    return newInstance(commonDataSourceProvider.get());
  }

  public static PlacesRepositoryImp_Factory create(
      Provider<CommonDataSource> commonDataSourceProvider) {
    return new PlacesRepositoryImp_Factory(commonDataSourceProvider);
  }

  /**
   * Direct construction path for callers that already have the data source in hand.
   */
  public static PlacesRepositoryImp newInstance(CommonDataSource commonDataSource) {
    return new PlacesRepositoryImp(commonDataSource);
  }
}

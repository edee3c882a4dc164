/*
 * Dagger Factory for MilitaryRepositoryImp, built from a single CommonDataSource.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.military;

import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MilitaryRepositoryImp_Factory implements Factory<MilitaryRepositoryImp> {
  private final Provider<CommonDataSource> commonDataSourceProvider;

  public MilitaryRepositoryImp_Factory(Provider<CommonDataSource> commonDataSourceProvider) {
    this.commonDataSourceProvider = commonDataSourceProvider;
  }

  @Override
  public MilitaryRepositoryImp get() {
    // Each get call asks the provider again, so sharing of the data source follows the provider's
    // scope.
    return newInstance(commonDataSourceProvider.get());
  }

  public static MilitaryRepositoryImp_Factory create(
      Provider<CommonDataSource> commonDataSourceProvider) {
    return new MilitaryRepositoryImp_Factory(commonDataSourceProvider);
  }

  /**
   * Static construction path that get delegates to, usable with an already obtained
   * CommonDataSource.
   */
  public static MilitaryRepositoryImp newInstance(CommonDataSource commonDataSource) {
    return new MilitaryRepositoryImp(commonDataSource);
  }
}

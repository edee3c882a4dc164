/*
 * Dagger Factory that constructs MaintenanceRepository itself rather than an Imp class behind an
 * interface, passing it one CommonDataSource.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.maintenance;

import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceRepository_Factory implements Factory<MaintenanceRepository> {
  private final Provider<CommonDataSource> commonDataSourceProvider;

  public MaintenanceRepository_Factory(Provider<CommonDataSource> commonDataSourceProvider) {
    this.commonDataSourceProvider = commonDataSourceProvider;
  }

  @Override
  public MaintenanceRepository get() {
    // The provider is consulted per call, leaving instance sharing to its scope.
    return newInstance(commonDataSourceProvider.get());
  }

  public static MaintenanceRepository_Factory create(
      Provider<CommonDataSource> commonDataSourceProvider) {
    return new MaintenanceRepository_Factory(commonDataSourceProvider);
  }

  /**
   * Single construction point shared by get and by callers that already hold a CommonDataSource.
   */
  public static MaintenanceRepository newInstance(CommonDataSource commonDataSource) {
    return new MaintenanceRepository(commonDataSource);
  }
}

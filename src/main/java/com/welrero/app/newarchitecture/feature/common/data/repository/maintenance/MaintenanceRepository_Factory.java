package com.welrero.app.newarchitecture.feature.common.data.repository.maintenance;

import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource;

import dl.d_2;

import wn.a_2;

/**
 * Returns MaintenanceRepository itself rather than an Imp class, and takes a CommonDataSource as
 * its single input.
 */
public final class MaintenanceRepository_Factory implements d_2<MaintenanceRepository> {
  private final a_2<CommonDataSource> commonDataSourceProvider;

  public MaintenanceRepository_Factory(a_2<CommonDataSource> commonDataSourceProvider) {
    this.commonDataSourceProvider = commonDataSourceProvider;
  }

  @Override
  public MaintenanceRepository get() {
    // Each get() builds a new MaintenanceRepository from whatever the provider returns at that
    // moment.
    return newInstance(commonDataSourceProvider.get());
  }

  public static MaintenanceRepository_Factory create(
      a_2<CommonDataSource> commonDataSourceProvider) {
    return new MaintenanceRepository_Factory(commonDataSourceProvider);
  }

  public static MaintenanceRepository newInstance(CommonDataSource commonDataSource) {
    return new MaintenanceRepository(commonDataSource);
  }
}

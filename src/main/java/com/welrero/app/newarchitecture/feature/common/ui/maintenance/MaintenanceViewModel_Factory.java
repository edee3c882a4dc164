/*
 * Builds MaintenanceViewModel objects for the Dagger graph. The constructor stores a Provider of
 * the repository, and each get() takes a repository from it and passes it to newInstance, so every
 * call yields a fresh view model.
 */
package com.welrero.app.newarchitecture.feature.common.ui.maintenance;

import com.welrero.app.newarchitecture.feature.common.data.repository.maintenance.MaintenanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceViewModel_Factory implements Factory {
  private final Provider maintenanceRepositoryProvider;

  public MaintenanceViewModel_Factory(
      Provider maintenanceRepositoryProvider) {
    this.maintenanceRepositoryProvider = maintenanceRepositoryProvider;
  }

  @Override
  public MaintenanceViewModel get() {
    // The cast needs the provider to supply a MaintenanceRepository; any other type fails here
    // with a ClassCastException.
    return newInstance((MaintenanceRepository) maintenanceRepositoryProvider.get());
  }

  public static MaintenanceViewModel_Factory create(
      Provider maintenanceRepositoryProvider) {
    return new MaintenanceViewModel_Factory(maintenanceRepositoryProvider);
  }

  public static MaintenanceViewModel newInstance(MaintenanceRepository maintenanceRepository) {
    return new MaintenanceViewModel(maintenanceRepository);
  }
}

/*
 * Exposes KeyModule's boolean as a Dagger Factory. get() boxes the value of provide(), which
 * forwards to MaintenanceViewModel_HiltModules.KeyModule.provide(), and create() returns one
 * shared instance.
 */
package com.welrero.app.newarchitecture.feature.common.ui.maintenance;

import dagger.internal.Factory;

public final class MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MaintenanceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single instance when create() first touches it, relying on JVM
   * class initialisation.
   */
  private static final class InstanceHolder {
    private static final MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

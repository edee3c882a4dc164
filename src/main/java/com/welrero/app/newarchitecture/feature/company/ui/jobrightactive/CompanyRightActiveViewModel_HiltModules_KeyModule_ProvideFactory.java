/*
 * Exposes KeyModule's constant true flag as a Factory. Both get and the static provide delegate to
 * CompanyRightActiveViewModel_HiltModules.KeyModule.provide.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobrightactive;

import dagger.internal.Factory;

public final class CompanyRightActiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, created when InstanceHolder is first loaded. Sharing works
   * because the factory has no fields.
   */
  public static CompanyRightActiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompanyRightActiveViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CompanyRightActiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyRightActiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

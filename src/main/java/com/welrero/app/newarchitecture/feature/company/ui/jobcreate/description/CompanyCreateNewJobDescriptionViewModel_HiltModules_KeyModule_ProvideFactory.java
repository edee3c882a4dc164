/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean. create always hands back one shared
 * instance, and get boxes the constant that provide returns.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description;

import dagger.internal.Factory;

public final class CompanyCreateNewJobDescriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompanyCreateNewJobDescriptionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompanyCreateNewJobDescriptionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized the first time create runs, so the shared instance is built
   * once and lazily, with JVM class initialization making that thread-safe.
   */
  private static final class InstanceHolder {
    private static final CompanyCreateNewJobDescriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyCreateNewJobDescriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the key module's constant true as a Dagger factory. create always returns one shared
 * instance, which the holder class builds the first time create runs, and JVM class initialization
 * ensures it is built only once.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobupdate;

import dagger.internal.Factory;

public final class CompanyUpdateJobPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompanyUpdateJobPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompanyUpdateJobPreviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CompanyUpdateJobPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyUpdateJobPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

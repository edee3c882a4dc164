/*
 * Exposes KeyModule's constant true value as a Dagger Factory<Boolean>. create() always returns
 * one shared instance, and get() and the static provide() both delegate to KeyModule.provide().
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobcreate.atspreview;

import dagger.internal.Factory;

public final class CompanyCreateNewJobCompanyPreviewStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompanyCreateNewJobCompanyPreviewStepViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // InstanceHolder is referenced only here, so its single instance is built lazily, on the first
    // create(), through class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompanyCreateNewJobCompanyPreviewStepViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CompanyCreateNewJobCompanyPreviewStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyCreateNewJobCompanyPreviewStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

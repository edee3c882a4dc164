/*
 * Exposes KeyModule.provide for injection. get returns the boxed result, which is always true, and
 * create shares one instance across all callers.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.laststep;

import dagger.internal.Factory;

public final class NAVCompanyPaymentLastStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NAVCompanyPaymentLastStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NAVCompanyPaymentLastStepViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating INSTANCE until the first call to create, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final NAVCompanyPaymentLastStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NAVCompanyPaymentLastStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

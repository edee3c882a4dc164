/*
 * Exposes KeyModule.provide to injection. get returns the boxed true value, and create always
 * hands out one shared instance.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.firststep;

import dagger.internal.Factory;

public final class NAVCompanyPaymentFirstStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NAVCompanyPaymentFirstStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NAVCompanyPaymentFirstStepViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create is first called, lazily and without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final NAVCompanyPaymentFirstStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NAVCompanyPaymentFirstStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

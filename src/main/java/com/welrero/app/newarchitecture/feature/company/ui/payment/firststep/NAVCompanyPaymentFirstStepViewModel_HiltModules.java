/*
 * Groups the two registration holders for NAVCompanyPaymentFirstStepViewModel. BindsModule maps
 * the view model to ViewModel through an abstract binds method, and KeyModule.provide always
 * returns true.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.firststep;

import androidx.lifecycle.ViewModel;

public final class NAVCompanyPaymentFirstStepViewModel_HiltModules {
  private NAVCompanyPaymentFirstStepViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NAVCompanyPaymentFirstStepViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

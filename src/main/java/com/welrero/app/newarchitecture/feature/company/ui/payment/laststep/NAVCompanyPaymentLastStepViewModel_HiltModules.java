/*
 * Groups the two registration holders for NAVCompanyPaymentLastStepViewModel. BindsModule maps the
 * view model to ViewModel through an abstract binds method, and KeyModule.provide always returns
 * true.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.laststep;

import androidx.lifecycle.ViewModel;

public final class NAVCompanyPaymentLastStepViewModel_HiltModules {
  private NAVCompanyPaymentLastStepViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NAVCompanyPaymentLastStepViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

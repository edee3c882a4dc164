/*
 * Groups a binding that exposes NAVCompanyEnterpriseTypePaymentViewModel as a ViewModel with a key
 * holder whose provide always returns true. Private constructors block outside instantiation.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.companytypes;

import androidx.lifecycle.ViewModel;

public final class NAVCompanyEnterpriseTypePaymentViewModel_HiltModules {
  private NAVCompanyEnterpriseTypePaymentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NAVCompanyEnterpriseTypePaymentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

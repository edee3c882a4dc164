/*
 * Holds two nested modules for CompanyRemoveAccountReasonViewModel: BindsModule exposes it as a
 * ViewModel, and KeyModule's provide returns true. Private constructors keep all three classes
 * from being instantiated.
 */
package com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccount;

import androidx.lifecycle.ViewModel;

public final class CompanyRemoveAccountReasonViewModel_HiltModules {
  private CompanyRemoveAccountReasonViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CompanyRemoveAccountReasonViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

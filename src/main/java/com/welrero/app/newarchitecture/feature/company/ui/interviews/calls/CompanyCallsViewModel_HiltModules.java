/*
 * Groups two nested holders tied to CompanyCallsViewModel. BindsModule declares that view model as
 * a ViewModel binding, and KeyModule's provide() always returns true.
 */
package com.welrero.app.newarchitecture.feature.company.ui.interviews.calls;

import androidx.lifecycle.ViewModel;

public final class CompanyCallsViewModel_HiltModules {
  private CompanyCallsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CompanyCallsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Holds two modules for the summary view model: BindsModule's abstract binds ties it to the
 * ViewModel type, and KeyModule's provide() returns true.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.summary;

import androidx.lifecycle.ViewModel;

public final class CompanyServeSummaryStepViewModel_HiltModules {
  private CompanyServeSummaryStepViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        CompanyServeSummaryStepViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

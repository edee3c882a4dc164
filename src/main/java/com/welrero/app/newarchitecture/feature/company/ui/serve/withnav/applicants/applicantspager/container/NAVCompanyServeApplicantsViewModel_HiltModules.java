/*
 * Groups two nested module classes that register NAVCompanyServeApplicantsViewModel with Hilt's
 * ViewModel support; all three classes have private constructors and are never instantiated.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.container;

import androidx.lifecycle.ViewModel;

public final class NAVCompanyServeApplicantsViewModel_HiltModules {
  private NAVCompanyServeApplicantsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(NAVCompanyServeApplicantsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}

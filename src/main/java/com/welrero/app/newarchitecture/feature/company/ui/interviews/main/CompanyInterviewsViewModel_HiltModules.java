/*
 * Groups two nested holders tied to CompanyInterviewsViewModel. BindsModule declares that view
 * model as a ViewModel binding, and KeyModule's provide() always returns true.
 */
package com.welrero.app.newarchitecture.feature.company.ui.interviews.main;

import androidx.lifecycle.ViewModel;

public final class CompanyInterviewsViewModel_HiltModules {
  private CompanyInterviewsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CompanyInterviewsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Holds two modules for the step view model. BindsModule's abstract binds method ties the view
 * model to the ViewModel type, and KeyModule's provide() returns true. Private constructors keep
 * both from being instantiated.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.step;

import androidx.lifecycle.ViewModel;

public final class CompanyCreateNewServeStepViewModel_HiltModules {
  private CompanyCreateNewServeStepViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        CompanyCreateNewServeStepViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

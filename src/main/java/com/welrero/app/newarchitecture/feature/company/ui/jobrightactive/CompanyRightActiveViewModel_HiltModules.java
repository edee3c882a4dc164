/*
 * Holds two Hilt modules for CompanyRightActiveViewModel: BindsModule maps the view model to the
 * ViewModel type, and KeyModule supplies a constant true flag.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobrightactive;

import androidx.lifecycle.ViewModel;

public final class CompanyRightActiveViewModel_HiltModules {
  /**
   * A private constructor keeps the holder class from being instantiated.
   */
  private CompanyRightActiveViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CompanyRightActiveViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Holds two Hilt modules for CompanyJobRightsViewModel: BindsModule maps it to the ViewModel type,
 * and KeyModule supplies a constant true flag.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobrights;

import androidx.lifecycle.ViewModel;

public final class CompanyJobRightsViewModel_HiltModules {
  /**
   * The private constructor keeps the holder class from being instantiated.
   */
  private CompanyJobRightsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CompanyJobRightsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Holds two nested registration holders. BindsModule declares an abstract binds method that maps
 * CompanyGarderexBannerViewModel to ViewModel, and KeyModule.provide always returns true.
 */
package com.welrero.app.newarchitecture.feature.company.ui.kariyerbanner;

import androidx.lifecycle.ViewModel;

public final class CompanyGarderexBannerViewModel_HiltModules {
  private CompanyGarderexBannerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CompanyGarderexBannerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

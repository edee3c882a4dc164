/*
 * Groups two Dagger modules for CompanyAdvertCreateViewModel: BindsModule exposes the view model
 * as a ViewModel, and KeyModule's provide() always returns true. Private constructors stop the
 * outer class and both nested classes from being instantiated.
 */
package com.welrero.app.newarchitecture.feature.company.ui.advert.create;

import androidx.lifecycle.ViewModel;

public final class CompanyAdvertCreateViewModel_HiltModules {
  private CompanyAdvertCreateViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CompanyAdvertCreateViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

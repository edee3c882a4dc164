/*
 * Holds two Hilt module shapes for the view model: BindsModule exposes
 * CompanyRemoveAccountSuccessViewModel as a ViewModel, and KeyModule.provide always returns true.
 * Private constructors stop either holder from being instantiated.
 */
package com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccountsuccess;

import androidx.lifecycle.ViewModel;

public final class CompanyRemoveAccountSuccessViewModel_HiltModules {
  private CompanyRemoveAccountSuccessViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CompanyRemoveAccountSuccessViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

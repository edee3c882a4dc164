/*
 * Holds two Hilt module shapes for the received-service view model. BindsModule maps the concrete
 * class to ViewModel, and KeyModule.provide() supplies the constant true as its key entry.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.select;

import androidx.lifecycle.ViewModel;

public final class CompanyServeSelectServiceReceivedViewModel_HiltModules {
  private CompanyServeSelectServiceReceivedViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CompanyServeSelectServiceReceivedViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

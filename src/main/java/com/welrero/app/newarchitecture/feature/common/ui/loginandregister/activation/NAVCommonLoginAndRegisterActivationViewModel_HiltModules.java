/*
 * Groups two holder classes with private constructors. BindsModule declares an abstract method
 * that maps the activation view model to ViewModel, and KeyModule's provide() always returns true.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.activation;

import androidx.lifecycle.ViewModel;

public final class NAVCommonLoginAndRegisterActivationViewModel_HiltModules {
  private NAVCommonLoginAndRegisterActivationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NAVCommonLoginAndRegisterActivationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Holds two non-instantiable module classes: BindsModule maps NAVCommonLocationViewModel to the
 * ViewModel type, and KeyModule.provide always returns true.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.location;

import androidx.lifecycle.ViewModel;

public final class NAVCommonLocationViewModel_HiltModules {
  private NAVCommonLocationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NAVCommonLocationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

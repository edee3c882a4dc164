/*
 * Holds two modules for NAVTalreNiaRegisterViewModel: BindsModule.binds exposes it as a plain
 * ViewModel and KeyModule.provide() returns the constant true; private constructors keep outside
 * code from instantiating either.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register;

import androidx.lifecycle.ViewModel;

public final class NAVTalreNiaRegisterViewModel_HiltModules {
  private NAVTalreNiaRegisterViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(NAVTalreNiaRegisterViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}

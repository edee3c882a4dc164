/*
 * Groups two binding holders for NAVCompanyRegisterTypeViewModel. Private constructors keep the
 * outer class and both holders from being instantiated.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.registertype;

import androidx.lifecycle.ViewModel;

public final class NAVCompanyRegisterTypeViewModel_HiltModules {
  private NAVCompanyRegisterTypeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model under the ViewModel type.
     */
    public abstract ViewModel binds(NAVCompanyRegisterTypeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
    // The result is the constant true.
    return true;
    }
  }
}

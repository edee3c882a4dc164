/*
 * Holds two module classes for NAVCommonLoginAndRegisterPhoneNumberViewModel. BindsModule's
 * abstract binds exposes it as a ViewModel, and KeyModule.provide always returns true. Private
 * constructors keep all three classes from being instantiated.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.phonenumber;

import androidx.lifecycle.ViewModel;

public final class NAVCommonLoginAndRegisterPhoneNumberViewModel_HiltModules {
  private NAVCommonLoginAndRegisterPhoneNumberViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NAVCommonLoginAndRegisterPhoneNumberViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Groups the profile main view model's two nested modules: BindsModule maps it to ViewModel, and
 * KeyModule.provide always returns true. Neither can be instantiated.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main;

import androidx.lifecycle.ViewModel;

public final class TalreNiaProfileMainViewModel_HiltModules {
  private TalreNiaProfileMainViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TalreNiaProfileMainViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Groups two modules for NAVEvaluateCompanyViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule returns a constant true. Private constructors prevent instances of all three classes.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.votepage;

import androidx.lifecycle.ViewModel;

public final class NAVEvaluateCompanyViewModel_HiltModules {
  private NAVEvaluateCompanyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NAVEvaluateCompanyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

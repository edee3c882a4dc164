/*
 * Holds two nested modules for the success view model: KeyModule.provide always returns true, and
 * BindsModule declares an abstract binding of the view model as a ViewModel. Their private
 * constructors keep them from being instantiated.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.success;

import androidx.lifecycle.ViewModel;

public final class NAVEvaluateCompanySuccessViewModel_HiltModules {
  private NAVEvaluateCompanySuccessViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NAVEvaluateCompanySuccessViewModel vm);
  }
}

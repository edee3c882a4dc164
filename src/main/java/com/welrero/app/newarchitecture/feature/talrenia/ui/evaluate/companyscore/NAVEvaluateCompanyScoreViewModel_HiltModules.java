/*
 * Pairs a BindsModule that exposes NAVEvaluateCompanyScoreViewModel as a ViewModel with a
 * KeyModule whose provide() always returns true.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.companyscore;

import androidx.lifecycle.ViewModel;

public final class NAVEvaluateCompanyScoreViewModel_HiltModules {
  private NAVEvaluateCompanyScoreViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    /**
     * The private constructor on an abstract class leaves the binds declaration as its only
     * content.
     */
    private BindsModule() {
    }

    public abstract ViewModel binds(NAVEvaluateCompanyScoreViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

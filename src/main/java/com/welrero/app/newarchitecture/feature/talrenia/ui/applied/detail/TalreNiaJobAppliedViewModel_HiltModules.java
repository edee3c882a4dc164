package com.welrero.app.newarchitecture.feature.talrenia.ui.applied.detail;

import androidx.lifecycle.ViewModel;

/**
 * Holds two modules for TalreNiaJobAppliedViewModel: BindsModule maps the view model to the
 * ViewModel type, and KeyModule supplies a boolean value. Private constructors keep all three
 * classes from being instantiated.
 */
public final class TalreNiaJobAppliedViewModel_HiltModules {
  private TalreNiaJobAppliedViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TalreNiaJobAppliedViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns the constant true and carries no other data.
     */
    public static boolean provide() {
      return true;
    }
  }
}

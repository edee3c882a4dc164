/*
 * Holds two modules for TalreNiaCallsViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule's provide always returns true. Private constructors stop instantiation.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.calls;

import androidx.lifecycle.ViewModel;

public final class TalreNiaCallsViewModel_HiltModules {
  private TalreNiaCallsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; it only declares TalreNiaCallsViewModel as a ViewModel.
     */
    public abstract ViewModel binds(TalreNiaCallsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

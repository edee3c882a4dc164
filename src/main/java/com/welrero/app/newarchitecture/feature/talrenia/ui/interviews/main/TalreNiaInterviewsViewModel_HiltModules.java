/*
 * Holds two modules for TalreNiaInterviewsViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule's provide always returns true. Private constructors stop instantiation.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main;

import androidx.lifecycle.ViewModel;

public final class TalreNiaInterviewsViewModel_HiltModules {
  private TalreNiaInterviewsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; it only declares TalreNiaInterviewsViewModel as a ViewModel.
     */
    public abstract ViewModel binds(TalreNiaInterviewsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers TalreNiaContactUsViewModel in two ways: BindsModule exposes it under the ViewModel
 * supertype, and KeyModule's provide() always returns true.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.settings.contactus;

import androidx.lifecycle.ViewModel;

public final class TalreNiaContactUsViewModel_HiltModules {
  private TalreNiaContactUsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body, because the dependency framework implements the binding.
     */
    public abstract ViewModel binds(TalreNiaContactUsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers TalreNiaRemoveAccountReasonViewModel in two ways: BindsModule exposes it under the
 * ViewModel supertype, and KeyModule's provide() always returns true. Both nested holders have
 * private constructors, so neither is instantiated.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.reason;

import androidx.lifecycle.ViewModel;

public final class TalreNiaRemoveAccountReasonViewModel_HiltModules {
  private TalreNiaRemoveAccountReasonViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body, because the dependency framework implements the binding.
     */
    public abstract ViewModel binds(TalreNiaRemoveAccountReasonViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

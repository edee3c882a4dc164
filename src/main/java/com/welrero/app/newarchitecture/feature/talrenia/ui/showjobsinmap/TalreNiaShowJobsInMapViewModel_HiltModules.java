/*
 * Registers TalreNiaShowJobsInMapViewModel in two ways: BindsModule exposes it under the ViewModel
 * supertype, and KeyModule's provide() always returns true.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap;

import androidx.lifecycle.ViewModel;

public final class TalreNiaShowJobsInMapViewModel_HiltModules {
  private TalreNiaShowJobsInMapViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body, because the dependency framework implements the binding.
     */
    public abstract ViewModel binds(TalreNiaShowJobsInMapViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers TalreNiaSuitableJobsViewModel with Hilt: BindsModule maps it to ViewModel, and
 * KeyModule's provide contributes a constant true for it.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.detail;

import androidx.lifecycle.ViewModel;

public final class TalreNiaSuitableJobsViewModel_HiltModules {
  private TalreNiaSuitableJobsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TalreNiaSuitableJobsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Hooks the summary view model into Hilt's view-model wiring. BindsModule exposes it as a
 * ViewModel, and KeyModule returns a marker value; private constructors keep every class here
 * uninstantiated.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.summary;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules for {@link TalreNiaEditSummaryViewModel}. Not meant to be used directly.
 */
public final class TalreNiaEditSummaryViewModel_HiltModules {
  private TalreNiaEditSummaryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Bodiless; the signature binds the concrete view model as a ViewModel.
     */
    public abstract ViewModel binds(TalreNiaEditSummaryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Returns true in every case, acting only as a marker for this view model's key.
      return true;
    }
  }
}

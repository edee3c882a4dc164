/*
 * Connects the education-info view model to Hilt's view-model wiring. BindsModule declares the
 * model as a ViewModel, and KeyModule returns a marker value; all constructors are private, so
 * none of these classes is ever instantiated.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.educationinfo;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules for {@link TalreNiaEditEducationInfoViewModel}. Not meant to be used directly.
 */
public final class TalreNiaEditEducationInfoViewModel_HiltModules {
  private TalreNiaEditEducationInfoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Bodiless declaration whose signature binds the concrete view model as a ViewModel.
     */
    public abstract ViewModel binds(TalreNiaEditEducationInfoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Returns true unconditionally, marking this view model's key as present.
      return true;
    }
  }
}

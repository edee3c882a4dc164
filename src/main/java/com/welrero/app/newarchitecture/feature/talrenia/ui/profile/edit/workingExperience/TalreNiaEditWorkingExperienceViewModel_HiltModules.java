/*
 * Groups two nested modules for the working-experience view model. BindsModule maps it to the
 * ViewModel type, and KeyModule.provide always returns true; private constructors block
 * instantiation.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.workingExperience;

import androidx.lifecycle.ViewModel;

public final class TalreNiaEditWorkingExperienceViewModel_HiltModules {
  private TalreNiaEditWorkingExperienceViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TalreNiaEditWorkingExperienceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

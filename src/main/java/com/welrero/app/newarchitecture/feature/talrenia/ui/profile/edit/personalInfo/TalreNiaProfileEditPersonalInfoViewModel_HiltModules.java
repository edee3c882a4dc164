/*
 * Wires the personal-info view model into Hilt's view-model setup. BindsModule maps it to the
 * ViewModel type, and KeyModule returns a marker flag; private constructors keep the outer class
 * and both nested classes uninstantiable.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.personalInfo;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules for {@link TalreNiaProfileEditPersonalInfoViewModel}. Not meant to be used directly.
 */
public final class TalreNiaProfileEditPersonalInfoViewModel_HiltModules {
  private TalreNiaProfileEditPersonalInfoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; the signature alone binds the concrete view model as a ViewModel.
     */
    public abstract ViewModel binds(TalreNiaProfileEditPersonalInfoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; the flag only records that this view model's key exists.
      return true;
    }
  }
}

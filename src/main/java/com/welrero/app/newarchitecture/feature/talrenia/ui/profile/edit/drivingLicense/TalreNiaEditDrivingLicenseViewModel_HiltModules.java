/*
 * Ties the driving-licence view model into Hilt's view-model wiring through two nested types.
 * BindsModule exposes the model as a ViewModel, and KeyModule returns a marker; private
 * constructors block instantiation of all three classes.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.drivingLicense;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules for {@link TalreNiaEditDrivingLicenseViewModel}. Not meant to be used directly.
 */
public final class TalreNiaEditDrivingLicenseViewModel_HiltModules {
  private TalreNiaEditDrivingLicenseViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; the signature maps the concrete view model to the ViewModel type.
     */
    public abstract ViewModel binds(TalreNiaEditDrivingLicenseViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Constant true, used only as a presence marker for this view model's key.
      return true;
    }
  }
}

/*
 * Groups two nested holders tied to CompanyCreateNewJobCompanyPreviewStepViewModel. BindsModule
 * declares that view model as a ViewModel binding, and KeyModule's provide() always returns true.
 * Both holders have private constructors, so they are never instantiated.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobcreate.atspreview;

import androidx.lifecycle.ViewModel;

public final class CompanyCreateNewJobCompanyPreviewStepViewModel_HiltModules {
  private CompanyCreateNewJobCompanyPreviewStepViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CompanyCreateNewJobCompanyPreviewStepViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

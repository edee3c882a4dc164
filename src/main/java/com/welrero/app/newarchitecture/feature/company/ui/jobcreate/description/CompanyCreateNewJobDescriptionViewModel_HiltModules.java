/*
 * Holds two Dagger module shells for the job-description view model. BindsModule maps it onto
 * ViewModel, and KeyModule supplies a constant true; neither class can be instantiated.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description;

import androidx.lifecycle.ViewModel;

public final class CompanyCreateNewJobDescriptionViewModel_HiltModules {
  private CompanyCreateNewJobDescriptionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CompanyCreateNewJobDescriptionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

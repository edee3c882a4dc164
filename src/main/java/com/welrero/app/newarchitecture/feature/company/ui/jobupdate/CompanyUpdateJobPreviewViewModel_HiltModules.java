/*
 * Groups two Hilt module shapes for the preview view model: an abstract binding that exposes it as
 * a ViewModel, and a key provider that always returns true.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobupdate;

import androidx.lifecycle.ViewModel;

public final class CompanyUpdateJobPreviewViewModel_HiltModules {
  private CompanyUpdateJobPreviewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CompanyUpdateJobPreviewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

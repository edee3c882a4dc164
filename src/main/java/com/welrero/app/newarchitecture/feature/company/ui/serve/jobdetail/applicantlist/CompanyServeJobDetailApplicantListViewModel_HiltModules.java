/*
 * Groups two holders used by Hilt's view model support: KeyModule supplies a constant true, and
 * BindsModule exposes the applicant list view model as a plain ViewModel.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantlist;

import androidx.lifecycle.ViewModel;

public final class CompanyServeJobDetailApplicantListViewModel_HiltModules {
  private CompanyServeJobDetailApplicantListViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        CompanyServeJobDetailApplicantListViewModel vm);
  }
}

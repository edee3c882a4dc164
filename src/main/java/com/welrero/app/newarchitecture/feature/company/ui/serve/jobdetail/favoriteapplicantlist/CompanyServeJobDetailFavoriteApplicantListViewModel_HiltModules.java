/*
 * Holds two Hilt module shapes for the favourite-applicant list view model. BindsModule maps the
 * concrete class to ViewModel, and KeyModule.provide() returns the constant true used as this
 * class's key entry.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.favoriteapplicantlist;

import androidx.lifecycle.ViewModel;

public final class CompanyServeJobDetailFavoriteApplicantListViewModel_HiltModules {
  private CompanyServeJobDetailFavoriteApplicantListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        CompanyServeJobDetailFavoriteApplicantListViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

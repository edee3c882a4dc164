/*
 * Declares the injection entry point that
 * Hilt_CompanyServeJobDetailFavoriteApplicantListFragment.inject() casts its component to in order
 * to fill the fragment's fields.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.favoriteapplicantlist;

public interface CompanyServeJobDetailFavoriteApplicantListFragment_GeneratedInjector {
  void injectCompanyServeJobDetailFavoriteApplicantListFragment(
      CompanyServeJobDetailFavoriteApplicantListFragment fragment);
}

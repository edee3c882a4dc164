/*
 * Declares the hook through which a component injects dependencies into the applicant list
 * fragment.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantlist;

public interface CompanyServeJobDetailApplicantListFragment_GeneratedInjector {
  void injectCompanyServeJobDetailApplicantListFragment(
      CompanyServeJobDetailApplicantListFragment companyServeJobDetailApplicantListFragment);
}

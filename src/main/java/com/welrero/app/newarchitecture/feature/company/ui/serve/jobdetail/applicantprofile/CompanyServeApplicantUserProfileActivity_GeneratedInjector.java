/*
 * Declares the hook through which a component injects dependencies into the applicant profile
 * activity.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantprofile;

public interface CompanyServeApplicantUserProfileActivity_GeneratedInjector {
  void injectCompanyServeApplicantUserProfileActivity(
      CompanyServeApplicantUserProfileActivity companyServeApplicantUserProfileActivity);
}

/*
 * Declares the hook that Hilt_CompanyApplicantUserProfileActivityNew calls to inject that
 * activity.
 */
package com.welrero.app.activities.company.candidateprofile;

public interface CompanyApplicantUserProfileActivityNewInjector {
    void injectCompanyApplicantUserProfileActivityNew(CompanyApplicantUserProfileActivityNew companyApplicantUserProfileActivityNew);
}

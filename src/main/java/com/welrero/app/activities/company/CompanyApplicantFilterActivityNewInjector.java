/*
 * Declares one method that receives a CompanyApplicantFilterActivityNew instance for injection.
 */
package com.welrero.app.activities.company;

public interface CompanyApplicantFilterActivityNewInjector {
    void injectCompanyApplicantFilterActivityNew(CompanyApplicantFilterActivityNew companyApplicantFilterActivityNew);
}

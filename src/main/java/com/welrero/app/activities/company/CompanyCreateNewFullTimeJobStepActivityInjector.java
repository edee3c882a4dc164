/*
 * Declares one method that receives a CompanyCreateNewFullTimeJobStepActivity instance for
 * injection.
 */
package com.welrero.app.activities.company;

public interface CompanyCreateNewFullTimeJobStepActivityInjector {
    void injectCompanyCreateNewFullTimeJobStepActivity(CompanyCreateNewFullTimeJobStepActivity companyCreateNewFullTimeJobStepActivity);
}

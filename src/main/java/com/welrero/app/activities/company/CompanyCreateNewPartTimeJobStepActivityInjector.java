/*
 * Declares one method that receives a CompanyCreateNewPartTimeJobStepActivity instance for
 * injection.
 */
package com.welrero.app.activities.company;

public interface CompanyCreateNewPartTimeJobStepActivityInjector {
    void injectCompanyCreateNewPartTimeJobStepActivity(CompanyCreateNewPartTimeJobStepActivity companyCreateNewPartTimeJobStepActivity);
}

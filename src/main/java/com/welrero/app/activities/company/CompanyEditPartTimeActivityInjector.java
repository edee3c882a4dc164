/*
 * Declares one method that receives a CompanyEditPartTimeActivity instance for injection.
 */
package com.welrero.app.activities.company;

public interface CompanyEditPartTimeActivityInjector {
    void injectCompanyEditPartTimeActivity(CompanyEditPartTimeActivity companyEditPartTimeActivity);
}

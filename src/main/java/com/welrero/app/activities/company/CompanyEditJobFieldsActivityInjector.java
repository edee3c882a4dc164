/*
 * Declares the hook that Hilt_CompanyEditJobFieldsActivity calls to inject that activity.
 */
package com.welrero.app.activities.company;

public interface CompanyEditJobFieldsActivityInjector {
    void injectCompanyEditJobFieldsActivity(CompanyEditJobFieldsActivity companyEditJobFieldsActivity);
}

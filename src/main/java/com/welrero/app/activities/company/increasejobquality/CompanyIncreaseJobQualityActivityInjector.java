/*
 * Declares the hook that Hilt_CompanyIncreaseJobQualityActivity calls to inject that activity.
 */
package com.welrero.app.activities.company.increasejobquality;

public interface CompanyIncreaseJobQualityActivityInjector {
    void injectCompanyIncreaseJobQualityActivity(CompanyIncreaseJobQualityActivity companyIncreaseJobQualityActivity);
}

/*
 * Declares the single method through which Hilt_CompanyProfileAddNameSurnameActivity.inject hands
 * the activity to its component for field injection.
 */
package com.welrero.app.newarchitecture.feature.company.ui.addNameSurname.main;

public interface CompanyProfileAddNameSurnameActivity_GeneratedInjector {
    void injectCompanyProfileAddNameSurnameActivity(CompanyProfileAddNameSurnameActivity companyProfileAddNameSurnameActivity);
}

/*
 * Declares the single method through which Hilt_CompanyProfileAddNameSurnameFragment.inject hands
 * the fragment to its component for field injection.
 */
package com.welrero.app.newarchitecture.feature.company.ui.addNameSurname.detail;

public interface CompanyProfileAddNameSurnameFragment_GeneratedInjector {
    void injectCompanyProfileAddNameSurnameFragment(CompanyProfileAddNameSurnameFragment companyProfileAddNameSurnameFragment);
}

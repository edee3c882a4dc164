/*
 * Creates CompanyProfileAddNameSurnameViewModel from a provider of CompanyService, resolving the
 * service only when an instance is requested.
 */
package com.welrero.app.newarchitecture.feature.company.ui.addNameSurname.detail;

import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyProfileAddNameSurnameViewModel_Factory implements Factory {
    private final Provider companyServiceProvider;

    public CompanyProfileAddNameSurnameViewModel_Factory(Provider companyServiceProvider) {
        this.companyServiceProvider = companyServiceProvider;
    }

    @Override
    public CompanyProfileAddNameSurnameViewModel get() {
        // Each get() reads the provider afresh and constructs a new view model. The raw provider
        // value is cast to CompanyService, so a mismatched binding fails with ClassCastException
        // at this point.
        return newInstance((CompanyService) this.companyServiceProvider.get());
    }

    public static CompanyProfileAddNameSurnameViewModel_Factory create(Provider companyServiceProvider) {
        return new CompanyProfileAddNameSurnameViewModel_Factory(companyServiceProvider);
    }

    public static CompanyProfileAddNameSurnameViewModel newInstance(CompanyService companyService) {
        return new CompanyProfileAddNameSurnameViewModel(companyService);
    }
}

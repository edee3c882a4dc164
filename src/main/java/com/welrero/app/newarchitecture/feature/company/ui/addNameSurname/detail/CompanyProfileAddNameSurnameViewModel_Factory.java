package com.welrero.app.newarchitecture.feature.company.ui.addNameSurname.detail;

import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyService;

import dl.d_2;

import wn.a_2;

/**
 * Each get() creates a new CompanyProfileAddNameSurnameViewModel and reads CompanyService from the
 * supplier at that moment, not at construction.
 */
public final class CompanyProfileAddNameSurnameViewModel_Factory implements d_2 {
    private final a_2 companyServiceProvider;

    public CompanyProfileAddNameSurnameViewModel_Factory(a_2 companyServiceProvider) {
        this.companyServiceProvider = companyServiceProvider;
    }

    @Override
    public CompanyProfileAddNameSurnameViewModel get() {
        // Throws ClassCastException if the supplier yields anything other than a CompanyService.
        return newInstance((CompanyService) this.companyServiceProvider.get());
    }

    public static CompanyProfileAddNameSurnameViewModel_Factory create(a_2 companyServiceProvider) {
        return new CompanyProfileAddNameSurnameViewModel_Factory(companyServiceProvider);
    }

    public static CompanyProfileAddNameSurnameViewModel newInstance(CompanyService companyService) {
        return new CompanyProfileAddNameSurnameViewModel(companyService);
    }
}

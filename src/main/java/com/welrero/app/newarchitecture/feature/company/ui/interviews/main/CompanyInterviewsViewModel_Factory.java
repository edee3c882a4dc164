/*
 * Builds CompanyInterviewsViewModel instances for Dagger from a company data source and a phone
 * use case. The factory keeps one provider for each. get() reads both providers on every call and
 * forwards the values to newInstance, which calls the constructor directly. create() only stores
 * the providers in a new factory.
 */
package com.welrero.app.newarchitecture.feature.company.ui.interviews.main;

import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase;
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyInterviewsViewModel_Factory implements Factory<CompanyInterviewsViewModel> {
  private final Provider<CompanyDataSource> companyDataSourceProvider;

  private final Provider<PhoneUseCase> phoneUseCaseProvider;

  public CompanyInterviewsViewModel_Factory(Provider<CompanyDataSource> companyDataSourceProvider,
      Provider<PhoneUseCase> phoneUseCaseProvider) {
    this.companyDataSourceProvider = companyDataSourceProvider;
    this.phoneUseCaseProvider = phoneUseCaseProvider;
  }

  @Override
  public CompanyInterviewsViewModel get() {
    // A fresh read from each provider happens on each call, so provider scoping decides whether
    // instances are shared. Values must be passed in the constructor's order: data source first,
    // then use case.
    return newInstance(companyDataSourceProvider.get(), phoneUseCaseProvider.get());
  }

  public static CompanyInterviewsViewModel_Factory create(
      Provider<CompanyDataSource> companyDataSourceProvider,
      Provider<PhoneUseCase> phoneUseCaseProvider) {
    return new CompanyInterviewsViewModel_Factory(companyDataSourceProvider, phoneUseCaseProvider);
  }

  public static CompanyInterviewsViewModel newInstance(CompanyDataSource companyDataSource,
      PhoneUseCase phoneUseCase) {
    return new CompanyInterviewsViewModel(companyDataSource, phoneUseCase);
  }
}

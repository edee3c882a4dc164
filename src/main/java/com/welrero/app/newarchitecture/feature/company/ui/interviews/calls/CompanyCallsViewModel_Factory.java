/*
 * Builds CompanyCallsViewModel instances for Dagger from three dependencies: a company data
 * source, a phone use case and a phone mapper. The factory keeps one provider for each. Each get()
 * asks every provider for a value and passes the three values in constructor order to newInstance.
 * create() only wraps the providers into a factory. newInstance() skips the providers and builds
 * the view model straight from values the caller already holds.
 */
package com.welrero.app.newarchitecture.feature.company.ui.interviews.calls;

import com.welrero.app.newarchitecture.feature.common.domain.mapper.PhoneMapper;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase;
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyCallsViewModel_Factory implements Factory<CompanyCallsViewModel> {
  private final Provider<CompanyDataSource> companyDataSourceProvider;

  private final Provider<PhoneUseCase> phoneUseCaseProvider;

  private final Provider<PhoneMapper> phoneMapperProvider;

  public CompanyCallsViewModel_Factory(Provider<CompanyDataSource> companyDataSourceProvider,
      Provider<PhoneUseCase> phoneUseCaseProvider, Provider<PhoneMapper> phoneMapperProvider) {
    this.companyDataSourceProvider = companyDataSourceProvider;
    this.phoneUseCaseProvider = phoneUseCaseProvider;
    this.phoneMapperProvider = phoneMapperProvider;
  }

  @Override
  public CompanyCallsViewModel get() {
    // Providers are read again on every get(), so their scoping decides whether view models share
    // one data source, use case and mapper. The argument order here must match the
    // CompanyCallsViewModel constructor.
    return newInstance(companyDataSourceProvider.get(), phoneUseCaseProvider.get(), phoneMapperProvider.get());
  }

  public static CompanyCallsViewModel_Factory create(
      Provider<CompanyDataSource> companyDataSourceProvider,
      Provider<PhoneUseCase> phoneUseCaseProvider, Provider<PhoneMapper> phoneMapperProvider) {
    return new CompanyCallsViewModel_Factory(companyDataSourceProvider, phoneUseCaseProvider, phoneMapperProvider);
  }

  /**
   * This is the single place that calls the constructor, so a change to the view model's
   * parameters only needs matching changes here and in the provider fields.
   */
  public static CompanyCallsViewModel newInstance(CompanyDataSource companyDataSource,
      PhoneUseCase phoneUseCase, PhoneMapper phoneMapper) {
    return new CompanyCallsViewModel(companyDataSource, phoneUseCase, phoneMapper);
  }
}

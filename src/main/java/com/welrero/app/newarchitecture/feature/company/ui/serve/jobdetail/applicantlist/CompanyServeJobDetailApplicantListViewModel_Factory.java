/*
 * Builds the applicant list view model for Dagger: each get() pulls one value from each of the
 * three providers and hands them, in constructor order, to newInstance. create() only stores the
 * providers, so nothing is resolved until get() is called.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantlist;

import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource;
import com.welrero.app.newarchitecture.feature.company.domain.mapper.ServeMapper;
import com.welrero.app.newarchitecture.feature.company.domain.usecase.serve.ServeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyServeJobDetailApplicantListViewModel_Factory implements Factory<CompanyServeJobDetailApplicantListViewModel> {
  private final Provider<CompanyDataSource> companyDataSourceProvider;

  private final Provider<ServeUseCase> serveUseCaseProvider;

  private final Provider<ServeMapper> serveMapperProvider;

  public CompanyServeJobDetailApplicantListViewModel_Factory(
      Provider<CompanyDataSource> companyDataSourceProvider,
      Provider<ServeUseCase> serveUseCaseProvider, Provider<ServeMapper> serveMapperProvider) {
    this.companyDataSourceProvider = companyDataSourceProvider;
    this.serveUseCaseProvider = serveUseCaseProvider;
    this.serveMapperProvider = serveMapperProvider;
  }

  @Override
  public CompanyServeJobDetailApplicantListViewModel get() {
    // Every call queries the providers again and constructs a new view model; whether the
    // dependencies themselves are shared depends on how the providers are bound, not on this
    // factory.
    return newInstance(companyDataSourceProvider.get(), serveUseCaseProvider.get(),
        serveMapperProvider.get());
  }

  public static CompanyServeJobDetailApplicantListViewModel_Factory create(
      Provider<CompanyDataSource> companyDataSourceProvider,
      Provider<ServeUseCase> serveUseCaseProvider, Provider<ServeMapper> serveMapperProvider) {
    return new CompanyServeJobDetailApplicantListViewModel_Factory(companyDataSourceProvider, serveUseCaseProvider, serveMapperProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model directly, skipping
   * the providers.
   */
  public static CompanyServeJobDetailApplicantListViewModel newInstance(
      CompanyDataSource companyDataSource, ServeUseCase serveUseCase, ServeMapper serveMapper) {
    return new CompanyServeJobDetailApplicantListViewModel(companyDataSource, serveUseCase, serveMapper);
  }
}

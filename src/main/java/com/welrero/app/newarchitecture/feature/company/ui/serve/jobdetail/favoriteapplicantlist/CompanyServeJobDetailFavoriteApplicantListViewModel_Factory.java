/*
 * Builds CompanyServeJobDetailFavoriteApplicantListViewModel for Dagger. The factory keeps one
 * Provider for each constructor argument. Each get() call asks every provider for a value and
 * passes the three values, in constructor order, to newInstance.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.favoriteapplicantlist;

import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource;
import com.welrero.app.newarchitecture.feature.company.domain.mapper.ServeMapper;
import com.welrero.app.newarchitecture.feature.company.domain.usecase.serve.ServeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyServeJobDetailFavoriteApplicantListViewModel_Factory implements Factory<CompanyServeJobDetailFavoriteApplicantListViewModel> {
  /**
   * The three providers are held for the factory's lifetime and are not resolved until get() is
   * called.
   */
  private final Provider<CompanyDataSource> companyDataSourceProvider;

  private final Provider<ServeUseCase> serveUseCaseProvider;

  private final Provider<ServeMapper> serveMapperProvider;

  public CompanyServeJobDetailFavoriteApplicantListViewModel_Factory(
      Provider<CompanyDataSource> companyDataSourceProvider,
      Provider<ServeUseCase> serveUseCaseProvider, Provider<ServeMapper> serveMapperProvider) {
    this.companyDataSourceProvider = companyDataSourceProvider;
    this.serveUseCaseProvider = serveUseCaseProvider;
    this.serveMapperProvider = serveMapperProvider;
  }

  @Override
  public CompanyServeJobDetailFavoriteApplicantListViewModel get() {
    // The providers are read on every call, so whether the data source, use case and mapper are
    // shared across view models depends on each provider's scope and not on this factory.
    return newInstance(companyDataSourceProvider.get(), serveUseCaseProvider.get(), serveMapperProvider.get());
  }

  /**
   * Static entry point for wiring the graph. It only stores the providers and resolves nothing
   * until get() runs.
   */
  public static CompanyServeJobDetailFavoriteApplicantListViewModel_Factory create(
      Provider<CompanyDataSource> companyDataSourceProvider,
      Provider<ServeUseCase> serveUseCaseProvider, Provider<ServeMapper> serveMapperProvider) {
    return new CompanyServeJobDetailFavoriteApplicantListViewModel_Factory(companyDataSourceProvider, serveUseCaseProvider, serveMapperProvider);
  }

  /**
   * Calls the constructor directly with values that are already resolved, so a caller that holds
   * the dependencies can skip the providers.
   */
  public static CompanyServeJobDetailFavoriteApplicantListViewModel newInstance(
      CompanyDataSource companyDataSource, ServeUseCase serveUseCase, ServeMapper serveMapper) {
    return new CompanyServeJobDetailFavoriteApplicantListViewModel(companyDataSource, serveUseCase, serveMapper);
  }
}

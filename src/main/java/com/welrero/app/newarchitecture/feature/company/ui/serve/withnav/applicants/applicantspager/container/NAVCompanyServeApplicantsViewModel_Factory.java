/*
 * Builds NAVCompanyServeApplicantsViewModel for dependency injection. The factory keeps four
 * providers. On each get it pulls one value from each, in constructor order: data source, use
 * case, mapper, saved state handle. It passes them to newInstance. create is a static shorthand
 * for the constructor, and newInstance builds the view model from values that are already
 * resolved.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.container;

import androidx.lifecycle.SavedStateHandle;

import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource;
import com.welrero.app.newarchitecture.feature.company.domain.mapper.ServeMapper;
import com.welrero.app.newarchitecture.feature.company.domain.usecase.serve.ServeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NAVCompanyServeApplicantsViewModel_Factory implements Factory<NAVCompanyServeApplicantsViewModel> {
  // Providers are stored instead of values, so each get asks them again; whether that yields fresh
  // objects depends on each provider.
  private final Provider<CompanyDataSource> companyDataSourceProvider;

  private final Provider<ServeUseCase> serveUseCaseProvider;

  private final Provider<ServeMapper> serveMapperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NAVCompanyServeApplicantsViewModel_Factory(
      Provider<CompanyDataSource> companyDataSourceProvider,
      Provider<ServeUseCase> serveUseCaseProvider, Provider<ServeMapper> serveMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.companyDataSourceProvider = companyDataSourceProvider;
    this.serveUseCaseProvider = serveUseCaseProvider;
    this.serveMapperProvider = serveMapperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NAVCompanyServeApplicantsViewModel get() {
    // Each call resolves all four providers and calls new through newInstance, so every get
    // returns a separate view model.
    return newInstance(companyDataSourceProvider.get(), serveUseCaseProvider.get(), serveMapperProvider.get(), savedStateHandleProvider.get());
  }

  public static NAVCompanyServeApplicantsViewModel_Factory create(
      Provider<CompanyDataSource> companyDataSourceProvider,
      Provider<ServeUseCase> serveUseCaseProvider, Provider<ServeMapper> serveMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Equivalent to calling the constructor; it only wraps the four providers.
    return new NAVCompanyServeApplicantsViewModel_Factory(companyDataSourceProvider, serveUseCaseProvider, serveMapperProvider, savedStateHandleProvider);
  }

  public static NAVCompanyServeApplicantsViewModel newInstance(
      CompanyDataSource companyDataSource, ServeUseCase serveUseCase, ServeMapper serveMapper,
      SavedStateHandle savedStateHandle) {
    // The argument order here must match the view model constructor's parameter order.
    return new NAVCompanyServeApplicantsViewModel(companyDataSource, serveUseCase, serveMapper, savedStateHandle);
  }
}

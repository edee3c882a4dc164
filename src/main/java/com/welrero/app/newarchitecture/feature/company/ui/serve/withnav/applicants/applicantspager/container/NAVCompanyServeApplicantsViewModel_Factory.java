package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.container;

import androidx.lifecycle.SavedStateHandle;

import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource;
import com.welrero.app.newarchitecture.feature.company.domain.mapper.ServeMapper;
import com.welrero.app.newarchitecture.feature.company.domain.usecase.serve.ServeUseCase;

import dl.d_2;

import wn.a_2;

/**
 * Builds the view model from four providers. Each get() asks every provider once and returns a new
 * instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NAVCompanyServeApplicantsViewModel_Factory implements d_2<NAVCompanyServeApplicantsViewModel> {
  private final a_2<CompanyDataSource> companyDataSourceProvider;

  private final a_2<ServeUseCase> serveUseCaseProvider;

  private final a_2<ServeMapper> serveMapperProvider;

  private final a_2<SavedStateHandle> savedStateHandleProvider;

  public NAVCompanyServeApplicantsViewModel_Factory(
      a_2<CompanyDataSource> companyDataSourceProvider,
      a_2<ServeUseCase> serveUseCaseProvider, a_2<ServeMapper> serveMapperProvider,
      a_2<SavedStateHandle> savedStateHandleProvider) {
    this.companyDataSourceProvider = companyDataSourceProvider;
    this.serveUseCaseProvider = serveUseCaseProvider;
    this.serveMapperProvider = serveMapperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Values are resolved when get() runs, not when the factory is built. Each view model therefore
  // receives whatever the providers supply at that time.
  @Override
  public NAVCompanyServeApplicantsViewModel get() {
    return newInstance(companyDataSourceProvider.get(), serveUseCaseProvider.get(), serveMapperProvider.get(), savedStateHandleProvider.get());
  }

  public static NAVCompanyServeApplicantsViewModel_Factory create(
      a_2<CompanyDataSource> companyDataSourceProvider,
      a_2<ServeUseCase> serveUseCaseProvider, a_2<ServeMapper> serveMapperProvider,
      a_2<SavedStateHandle> savedStateHandleProvider) {
    return new NAVCompanyServeApplicantsViewModel_Factory(companyDataSourceProvider, serveUseCaseProvider, serveMapperProvider, savedStateHandleProvider);
  }

  // Constructs the view model directly, without providers. The argument order must match the view
  // model constructor.
  public static NAVCompanyServeApplicantsViewModel newInstance(
      CompanyDataSource companyDataSource, ServeUseCase serveUseCase, ServeMapper serveMapper,
      SavedStateHandle savedStateHandle) {
    return new NAVCompanyServeApplicantsViewModel(companyDataSource, serveUseCase, serveMapper, savedStateHandle);
  }
}

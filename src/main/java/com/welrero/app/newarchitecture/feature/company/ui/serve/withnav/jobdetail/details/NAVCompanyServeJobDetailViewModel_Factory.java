/*
 * Builds NAVCompanyServeJobDetailViewModel for dependency injection. It keeps providers for the
 * use case and the saved state handle. Each get resolves both and hands them to newInstance, which
 * calls the constructor in that order. create wraps the two providers without resolving them.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.details;

import androidx.lifecycle.SavedStateHandle;

import com.welrero.app.newarchitecture.feature.company.domain.usecase.serve.ServeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NAVCompanyServeJobDetailViewModel_Factory implements Factory<NAVCompanyServeJobDetailViewModel> {
  private final Provider<ServeUseCase> serveUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NAVCompanyServeJobDetailViewModel_Factory(Provider<ServeUseCase> serveUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.serveUseCaseProvider = serveUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NAVCompanyServeJobDetailViewModel get() {
    // Both providers are asked again on every call, and newInstance uses new, so each get yields a
    // distinct view model.
    return newInstance(serveUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static NAVCompanyServeJobDetailViewModel_Factory create(
      Provider<ServeUseCase> serveUseCaseProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NAVCompanyServeJobDetailViewModel_Factory(serveUseCaseProvider, savedStateHandleProvider);
  }

  public static NAVCompanyServeJobDetailViewModel newInstance(ServeUseCase serveUseCase,
      SavedStateHandle savedStateHandle) {
    return new NAVCompanyServeJobDetailViewModel(serveUseCase, savedStateHandle);
  }
}

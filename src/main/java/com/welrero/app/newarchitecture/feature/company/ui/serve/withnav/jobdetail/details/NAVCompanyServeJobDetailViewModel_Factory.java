package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.details;

import androidx.lifecycle.SavedStateHandle;

import com.welrero.app.newarchitecture.feature.company.domain.usecase.serve.ServeUseCase;

import dl.d_2;

import wn.a_2;

/**
 * Builds the view model from two providers. Each get() asks both providers once and returns a new
 * instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NAVCompanyServeJobDetailViewModel_Factory implements d_2<NAVCompanyServeJobDetailViewModel> {
  private final a_2<ServeUseCase> serveUseCaseProvider;

  private final a_2<SavedStateHandle> savedStateHandleProvider;

  public NAVCompanyServeJobDetailViewModel_Factory(a_2<ServeUseCase> serveUseCaseProvider,
      a_2<SavedStateHandle> savedStateHandleProvider) {
    this.serveUseCaseProvider = serveUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NAVCompanyServeJobDetailViewModel get() {
    return newInstance(serveUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static NAVCompanyServeJobDetailViewModel_Factory create(
      a_2<ServeUseCase> serveUseCaseProvider, a_2<SavedStateHandle> savedStateHandleProvider) {
    return new NAVCompanyServeJobDetailViewModel_Factory(serveUseCaseProvider, savedStateHandleProvider);
  }

  // Creates the view model without providers. The arguments go to the constructor in this order.
  public static NAVCompanyServeJobDetailViewModel newInstance(ServeUseCase serveUseCase,
      SavedStateHandle savedStateHandle) {
    return new NAVCompanyServeJobDetailViewModel(serveUseCase, savedStateHandle);
  }
}

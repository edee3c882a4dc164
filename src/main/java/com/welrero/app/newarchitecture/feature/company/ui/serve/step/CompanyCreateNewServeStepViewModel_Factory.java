/*
 * Builds the serve-step view model from two providers, one for the blacklist check use case and
 * one for the serve use case. The providers are only stored when the factory is built and are read
 * each time get() runs, so every get() asks both providers again and returns a new view model.
 * Whether the use cases are shared between view models depends on the providers' own scopes.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.step;

import com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist.CheckBlacklistUseCase;
import com.welrero.app.newarchitecture.feature.company.domain.usecase.serve.ServeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyCreateNewServeStepViewModel_Factory implements Factory<CompanyCreateNewServeStepViewModel> {
  private final Provider<CheckBlacklistUseCase> checkBlacklistUseCaseProvider;

  private final Provider<ServeUseCase> serveUseCaseProvider;

  public CompanyCreateNewServeStepViewModel_Factory(
      Provider<CheckBlacklistUseCase> checkBlacklistUseCaseProvider,
      Provider<ServeUseCase> serveUseCaseProvider) {
    this.checkBlacklistUseCaseProvider = checkBlacklistUseCaseProvider;
    this.serveUseCaseProvider = serveUseCaseProvider;
  }

  @Override
  public CompanyCreateNewServeStepViewModel get() {
    // Providers are read in constructor-parameter order: blacklist check first, then serve.
    return newInstance(checkBlacklistUseCaseProvider.get(), serveUseCaseProvider.get());
  }

  public static CompanyCreateNewServeStepViewModel_Factory create(
      Provider<CheckBlacklistUseCase> checkBlacklistUseCaseProvider,
      Provider<ServeUseCase> serveUseCaseProvider) {
    return new CompanyCreateNewServeStepViewModel_Factory(checkBlacklistUseCaseProvider, serveUseCaseProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both use cases.
   */
  public static CompanyCreateNewServeStepViewModel newInstance(
      CheckBlacklistUseCase checkBlacklistUseCase, ServeUseCase serveUseCase) {
    return new CompanyCreateNewServeStepViewModel(checkBlacklistUseCase, serveUseCase);
  }
}

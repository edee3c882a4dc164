/*
 * Builds the job-description view model for Dagger. The factory keeps a provider of the
 * blacklist-check use case, and each get asks that provider for an instance and hands it to the
 * constructor. create wraps a provider in a new factory, while newInstance builds the view model
 * straight from a use case the caller already holds.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description;

import com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist.CheckBlacklistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyCreateNewJobDescriptionViewModel_Factory implements Factory<CompanyCreateNewJobDescriptionViewModel> {
  private final Provider<CheckBlacklistUseCase> checkBlacklistUseCaseProvider;

  public CompanyCreateNewJobDescriptionViewModel_Factory(
      Provider<CheckBlacklistUseCase> checkBlacklistUseCaseProvider) {
    this.checkBlacklistUseCaseProvider = checkBlacklistUseCaseProvider;
  }

  @Override
  public CompanyCreateNewJobDescriptionViewModel get() {
    // Every call builds a new view model and asks the provider again, so whether the use case is
    // shared depends on the provider's scope.
    return newInstance(checkBlacklistUseCaseProvider.get());
  }

  public static CompanyCreateNewJobDescriptionViewModel_Factory create(
      Provider<CheckBlacklistUseCase> checkBlacklistUseCaseProvider) {
    return new CompanyCreateNewJobDescriptionViewModel_Factory(checkBlacklistUseCaseProvider);
  }

  public static CompanyCreateNewJobDescriptionViewModel newInstance(
      CheckBlacklistUseCase checkBlacklistUseCase) {
    return new CompanyCreateNewJobDescriptionViewModel(checkBlacklistUseCase);
  }
}

/*
 * Dagger factory for the edit-description view model. create stores the blacklist-check provider
 * without calling it. Each get asks that provider for a value, casts it and hands it to
 * newInstance, which builds the view model with it.
 */
package com.welrero.app.newarchitecture.feature.company.ui.editJob.description;

import com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist.CheckBlacklistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyEditDescriptionVM_Factory implements Factory {
  private final Provider checkBlacklistUseCaseProvider;

  public CompanyEditDescriptionVM_Factory(
      Provider checkBlacklistUseCaseProvider) {
    this.checkBlacklistUseCaseProvider = checkBlacklistUseCaseProvider;
  }

  @Override
  public CompanyEditDescriptionVM get() {
    // The raw provider's value is cast here, so a value of the wrong type makes this throw
    // ClassCastException.
    return newInstance((CheckBlacklistUseCase) checkBlacklistUseCaseProvider.get());
  }

  public static CompanyEditDescriptionVM_Factory create(
      Provider checkBlacklistUseCaseProvider) {
    return new CompanyEditDescriptionVM_Factory(checkBlacklistUseCaseProvider);
  }

  public static CompanyEditDescriptionVM newInstance(CheckBlacklistUseCase checkBlacklistUseCase) {
    return new CompanyEditDescriptionVM(checkBlacklistUseCase);
  }
}

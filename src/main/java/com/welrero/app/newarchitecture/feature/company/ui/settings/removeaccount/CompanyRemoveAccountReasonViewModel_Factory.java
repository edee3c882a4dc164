/*
 * Builds CompanyRemoveAccountReasonViewModel for Dagger. create wraps a Provider of
 * AccountUseCase. Each call to get asks that provider for a use case and passes it to newInstance,
 * which only calls the constructor, so every get returns a new view model.
 */
package com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccount;

import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyRemoveAccountReasonViewModel_Factory implements Factory {
  private final Provider accountUseCaseProvider;

  public CompanyRemoveAccountReasonViewModel_Factory(
      Provider accountUseCaseProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public CompanyRemoveAccountReasonViewModel get() {
    // The provider is untyped, so this cast fails at runtime if the provider supplies anything
    // other than an AccountUseCase.
    return newInstance((AccountUseCase) accountUseCaseProvider.get());
  }

  public static CompanyRemoveAccountReasonViewModel_Factory create(
      Provider accountUseCaseProvider) {
    return new CompanyRemoveAccountReasonViewModel_Factory(accountUseCaseProvider);
  }

  public static CompanyRemoveAccountReasonViewModel newInstance(AccountUseCase accountUseCase) {
    return new CompanyRemoveAccountReasonViewModel(accountUseCase);
  }
}

/*
 * Creates TalreNiaRemoveAccountReasonViewModel for the Dagger graph. The constructor stores an
 * AccountUseCase provider, and get() resolves that provider and passes the result to newInstance,
 * which calls the view model constructor. create() and newInstance() are static, so callers can
 * build the factory or the view model without an instance.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.reason;

import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalreNiaRemoveAccountReasonViewModel_Factory implements Factory<TalreNiaRemoveAccountReasonViewModel> {
  private final Provider<AccountUseCase> accountUseCaseProvider;

  public TalreNiaRemoveAccountReasonViewModel_Factory(
      Provider<AccountUseCase> accountUseCaseProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public TalreNiaRemoveAccountReasonViewModel get() {
    // The provider is asked again on each call, so whether view models share one AccountUseCase
    // depends on how that binding is scoped.
    return newInstance(accountUseCaseProvider.get());
  }

  public static TalreNiaRemoveAccountReasonViewModel_Factory create(
      Provider<AccountUseCase> accountUseCaseProvider) {
    return new TalreNiaRemoveAccountReasonViewModel_Factory(accountUseCaseProvider);
  }

  public static TalreNiaRemoveAccountReasonViewModel newInstance(
      AccountUseCase accountUseCase) {
    return new TalreNiaRemoveAccountReasonViewModel(accountUseCase);
  }
}

/*
 * Builds NAVCommonLoginAndRegisterPhoneNumberViewModel instances for dependency injection. get()
 * resolves an AccountUseCase and a SavedStateHandle from the two held providers and hands both to
 * newInstance, which passes them to the constructor in that order.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.phonenumber;

import androidx.lifecycle.SavedStateHandle;

import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NAVCommonLoginAndRegisterPhoneNumberViewModel_Factory implements Factory<NAVCommonLoginAndRegisterPhoneNumberViewModel> {
  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NAVCommonLoginAndRegisterPhoneNumberViewModel_Factory(
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NAVCommonLoginAndRegisterPhoneNumberViewModel get() {
    // Both providers are queried on each call, so every get() builds a fresh view model; the
    // SavedStateHandle comes from whatever scope its provider is bound in.
    return newInstance(accountUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static NAVCommonLoginAndRegisterPhoneNumberViewModel_Factory create(
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NAVCommonLoginAndRegisterPhoneNumberViewModel_Factory(accountUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model directly, without providers, for callers that already hold both
   * dependencies.
   */
  public static NAVCommonLoginAndRegisterPhoneNumberViewModel newInstance(
      AccountUseCase accountUseCase, SavedStateHandle savedStateHandle) {
    return new NAVCommonLoginAndRegisterPhoneNumberViewModel(accountUseCase, savedStateHandle);
  }
}

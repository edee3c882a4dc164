/*
 * Builds NAVCommonLoginAndRegisterActivationViewModel from three Providers: account use case,
 * profile use case and SavedStateHandle. The Providers are held from construction. get() resolves
 * them in that order and passes the results to newInstance. create is a static way to build the
 * factory, and newInstance builds the view model directly from ready values.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.activation;

import androidx.lifecycle.SavedStateHandle;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NAVCommonLoginAndRegisterActivationViewModel_Factory implements Factory<NAVCommonLoginAndRegisterActivationViewModel> {
  /**
   * The three Provider fields are final and set only in the constructor.
   */
  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NAVCommonLoginAndRegisterActivationViewModel_Factory(
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NAVCommonLoginAndRegisterActivationViewModel get() {
    // Each call asks every provider again and constructs a new view model.
    return newInstance(accountUseCaseProvider.get(), profileUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static NAVCommonLoginAndRegisterActivationViewModel_Factory create(
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Wraps the same providers without resolving any of them.
    return new NAVCommonLoginAndRegisterActivationViewModel_Factory(accountUseCaseProvider, profileUseCaseProvider, savedStateHandleProvider);
  }

  public static NAVCommonLoginAndRegisterActivationViewModel newInstance(
      AccountUseCase accountUseCase, ProfileUseCase profileUseCase, SavedStateHandle savedStateHandle) {
    // The argument order must match the view model constructor: account use case, then profile use
    // case, then saved state.
    return new NAVCommonLoginAndRegisterActivationViewModel(accountUseCase, profileUseCase, savedStateHandle);
  }
}

/*
 * Dagger factory that builds NAVComplainChatReasonsViewModel from three providers: a ChatUseCase,
 * a CheckBlacklistUseCase and a SavedStateHandle. create wraps the providers, get() reads each
 * provider once per request and passes the values to newInstance in that order, and newInstance
 * constructs the view model directly.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.complain;

import androidx.lifecycle.SavedStateHandle;

import com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist.CheckBlacklistUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.chat.ChatUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NAVComplainChatReasonsViewModel_Factory implements Factory {
  private final Provider chatUseCaseProvider;

  private final Provider checkBlacklistUseCaseProvider;

  /**
   * Supplies the SavedStateHandle, so the view model receives the saved state for its own owner
   * rather than a shared instance.
   */
  private final Provider savedStateHandleProvider;

  public NAVComplainChatReasonsViewModel_Factory(Provider chatUseCaseProvider,
      Provider checkBlacklistUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.chatUseCaseProvider = chatUseCaseProvider;
    this.checkBlacklistUseCaseProvider = checkBlacklistUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NAVComplainChatReasonsViewModel get() {
    // The raw providers return Object, so each value is cast; the argument order must match the
    // view model constructor's order of chat use case, blacklist use case, then saved state
    // handle.
    return newInstance((ChatUseCase) chatUseCaseProvider.get(),
        (CheckBlacklistUseCase) checkBlacklistUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static NAVComplainChatReasonsViewModel_Factory create(
      Provider chatUseCaseProvider,
      Provider checkBlacklistUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new NAVComplainChatReasonsViewModel_Factory(chatUseCaseProvider, checkBlacklistUseCaseProvider, savedStateHandleProvider);
  }

  public static NAVComplainChatReasonsViewModel newInstance(ChatUseCase chatUseCase,
      CheckBlacklistUseCase checkBlacklistUseCase, SavedStateHandle savedStateHandle) {
    return new NAVComplainChatReasonsViewModel(chatUseCase, checkBlacklistUseCase, savedStateHandle);
  }
}

package com.welrero.app.newarchitecture.feature.common.ui.chat.complain;

import androidx.lifecycle.SavedStateHandle;

import com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist.CheckBlacklistUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.chat.ChatUseCase;

import dl.d_2;

import wn.a_2;

/**
 * Creates NAVComplainChatReasonsViewModel from chat, blacklist-check and SavedStateHandle sources.
 * Each get() builds a new view model.
 */
public final class NAVComplainChatReasonsViewModel_Factory implements d_2 {
  private final a_2 chatUseCaseProvider;

  private final a_2 checkBlacklistUseCaseProvider;

  private final a_2 savedStateHandleProvider;

  public NAVComplainChatReasonsViewModel_Factory(a_2 chatUseCaseProvider,
      a_2 checkBlacklistUseCaseProvider,
      a_2 savedStateHandleProvider) {
    this.chatUseCaseProvider = chatUseCaseProvider;
    this.checkBlacklistUseCaseProvider = checkBlacklistUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NAVComplainChatReasonsViewModel get() {
    // The order chat use case, blacklist check, then saved state must match the constructor. Each
    // source is asked once per call, and a wrong type throws ClassCastException.
    return newInstance((ChatUseCase) chatUseCaseProvider.get(),
        (CheckBlacklistUseCase) checkBlacklistUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static NAVComplainChatReasonsViewModel_Factory create(
      a_2 chatUseCaseProvider,
      a_2 checkBlacklistUseCaseProvider,
      a_2 savedStateHandleProvider) {
    return new NAVComplainChatReasonsViewModel_Factory(chatUseCaseProvider, checkBlacklistUseCaseProvider, savedStateHandleProvider);
  }

  public static NAVComplainChatReasonsViewModel newInstance(ChatUseCase chatUseCase,
      CheckBlacklistUseCase checkBlacklistUseCase, SavedStateHandle savedStateHandle) {
    return new NAVComplainChatReasonsViewModel(chatUseCase, checkBlacklistUseCase, savedStateHandle);
  }
}

/*
 * Lets the injection graph build the chat view model. create() wraps four providers in a new
 * factory, and get() resolves each of them and delegates to newInstance(). newInstance() calls the
 * view model constructor directly, so code that already holds the dependencies can skip the
 * providers.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.chat.TalreNiaChatUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TalreNiaChatViewModel from four providers. Every get() asks each provider again, so
 * instance sharing depends only on how those bindings are scoped.
 */
public final class TalreNiaChatViewModel_Factory implements Factory<TalreNiaChatViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TalreNiaChatUseCase> chatUseCaseProvider;

  private final Provider<AccountUseCase> accountUseCaseProvider;

  public TalreNiaChatViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Gson> gsonProvider, Provider<TalreNiaChatUseCase> chatUseCaseProvider,
      Provider<AccountUseCase> accountUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.gsonProvider = gsonProvider;
    this.chatUseCaseProvider = chatUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public TalreNiaChatViewModel get() {
    // Providers are read in constructor order: saved state, Gson, chat use case, account use case.
    // A provider that throws stops construction before the view model exists.
    return newInstance(savedStateHandleProvider.get(), gsonProvider.get(), chatUseCaseProvider.get(), accountUseCaseProvider.get());
  }

  public static TalreNiaChatViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Gson> gsonProvider,
      Provider<TalreNiaChatUseCase> chatUseCaseProvider,
      Provider<AccountUseCase> accountUseCaseProvider) {
    // Returns a new factory on each call, unlike the key factory's single shared instance.
    return new TalreNiaChatViewModel_Factory(savedStateHandleProvider, gsonProvider, chatUseCaseProvider, accountUseCaseProvider);
  }

  public static TalreNiaChatViewModel newInstance(SavedStateHandle savedStateHandle, Gson gson,
      TalreNiaChatUseCase chatUseCase, AccountUseCase accountUseCase) {
    return new TalreNiaChatViewModel(savedStateHandle, gson, chatUseCase, accountUseCase);
  }
}

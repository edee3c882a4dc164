/*
 * Creates CompanyChatViewModel instances for Dagger from three providers, stored in constructor
 * order: saved state handle, Gson and chat use case. Each get() call asks every provider for a
 * value, casts it, and passes all three to newInstance, which calls the view model constructor
 * directly. create only wraps the providers.
 */
package com.welrero.app.newarchitecture.feature.company.ui.chat;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.welrero.app.newarchitecture.feature.company.domain.usecase.chat.CompanyChatUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyChatViewModel_Factory implements Factory {
  private final Provider savedStateHandleProvider;

  private final Provider gsonProvider;

  private final Provider chatUseCaseProvider;

  public CompanyChatViewModel_Factory(Provider savedStateHandleProvider,
      Provider gsonProvider, Provider chatUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.gsonProvider = gsonProvider;
    this.chatUseCaseProvider = chatUseCaseProvider;
  }

  @Override
  public CompanyChatViewModel get() {
    // The argument order must match the constructor (savedState, gson, chatUseCase); a provider
    // that returns the wrong type makes its cast throw ClassCastException.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (Gson) gsonProvider.get(), (CompanyChatUseCase) chatUseCaseProvider.get());
  }

  public static CompanyChatViewModel_Factory create(
      Provider savedStateHandleProvider, Provider gsonProvider,
      Provider chatUseCaseProvider) {
    return new CompanyChatViewModel_Factory(savedStateHandleProvider, gsonProvider, chatUseCaseProvider);
  }

  public static CompanyChatViewModel newInstance(SavedStateHandle savedState, Gson gson,
      CompanyChatUseCase chatUseCase) {
    return new CompanyChatViewModel(savedState, gson, chatUseCase);
  }
}

/*
 * Lets Dagger build ChatUseCaseImp objects from a stored Provider of ChatRepository: get() fetches
 * a repository and passes it to newInstance, which calls the constructor.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.chat;

import com.welrero.app.newarchitecture.feature.common.data.repository.chat.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatUseCaseImp_Factory implements Factory<ChatUseCaseImp> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public ChatUseCaseImp_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ChatUseCaseImp get() {
    // A new ChatUseCaseImp is built on every call; whether the repositories it receives are shared
    // depends only on what the provider returns.
    return newInstance(chatRepositoryProvider.get());
  }

  public static ChatUseCaseImp_Factory create(Provider<ChatRepository> chatRepositoryProvider) {
    return new ChatUseCaseImp_Factory(chatRepositoryProvider);
  }

  public static ChatUseCaseImp newInstance(ChatRepository repository) {
    return new ChatUseCaseImp(repository);
  }
}

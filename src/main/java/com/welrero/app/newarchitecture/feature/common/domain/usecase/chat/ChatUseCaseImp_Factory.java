package com.welrero.app.newarchitecture.feature.common.domain.usecase.chat;

import com.welrero.app.newarchitecture.feature.common.data.repository.chat.ChatRepository;

import dl.d_2;

import wn.a_2;

/**
 * Builds ChatUseCaseImp from the chat repository provider alone.
 */
public final class ChatUseCaseImp_Factory implements d_2<ChatUseCaseImp> {
  private final a_2<ChatRepository> chatRepositoryProvider;

  public ChatUseCaseImp_Factory(a_2<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ChatUseCaseImp get() {
    return newInstance(chatRepositoryProvider.get());
  }

  public static ChatUseCaseImp_Factory create(a_2<ChatRepository> chatRepositoryProvider) {
    return new ChatUseCaseImp_Factory(chatRepositoryProvider);
  }

  public static ChatUseCaseImp newInstance(ChatRepository repository) {
    return new ChatUseCaseImp(repository);
  }
}

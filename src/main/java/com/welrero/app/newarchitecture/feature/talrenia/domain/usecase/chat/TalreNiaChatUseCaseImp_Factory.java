/*
 * Produces TalreNiaChatUseCaseImp for Dagger from three providers: TalreNiaChatRepository,
 * ProfileRepository and ChatMapper. The factory only keeps the providers; get() pulls one value
 * from each and passes them to newInstance(), which calls the constructor, and create() builds a
 * new factory around a given trio.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.chat;

import com.welrero.app.newarchitecture.feature.talrenia.data.repository.chat.TalreNiaChatRepository;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.profile.ProfileRepository;
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.ChatMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalreNiaChatUseCaseImp_Factory implements Factory<TalreNiaChatUseCaseImp> {
  private final Provider<TalreNiaChatRepository> chatRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ChatMapper> chatMapperProvider;

  public TalreNiaChatUseCaseImp_Factory(Provider<TalreNiaChatRepository> chatRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ChatMapper> chatMapperProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.chatMapperProvider = chatMapperProvider;
  }

  @Override
  public TalreNiaChatUseCaseImp get() {
    // Arguments go in constructor order: chat repository, profile repository, then mapper;
    // swapping the two repositories would not compile because their types differ.
    return newInstance(chatRepositoryProvider.get(), profileRepositoryProvider.get(), chatMapperProvider.get());
  }

  public static TalreNiaChatUseCaseImp_Factory create(
      Provider<TalreNiaChatRepository> chatRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ChatMapper> chatMapperProvider) {
    return new TalreNiaChatUseCaseImp_Factory(chatRepositoryProvider, profileRepositoryProvider, chatMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies, bypassing the
   * providers.
   */
  public static TalreNiaChatUseCaseImp newInstance(TalreNiaChatRepository chatRepository,
      ProfileRepository profileRepository, ChatMapper chatMapper) {
    return new TalreNiaChatUseCaseImp(chatRepository, profileRepository, chatMapper);
  }
}

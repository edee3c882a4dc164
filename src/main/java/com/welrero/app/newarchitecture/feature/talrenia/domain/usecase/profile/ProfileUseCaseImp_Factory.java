/*
 * Creates ProfileUseCaseImp objects as a Dagger Factory from three providers: ProfileRepository,
 * ProfileMapper and ChatMapper. The providers are only stored at construction. Each get resolves
 * them in the order repository, profile mapper, chat mapper. It passes the results to newInstance,
 * which always builds a new use case.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile;

import com.welrero.app.newarchitecture.feature.talrenia.data.repository.profile.ProfileRepository;
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.ChatMapper;
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.ProfileMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileUseCaseImp_Factory implements Factory {
    private final Provider<ChatMapper> chatMapperProvider;
    private final Provider<ProfileMapper> profileMapperProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;

    /**
     * Parameter order is repository, profile mapper, chat mapper, which differs from the field
     * declaration order; create, newInstance and get all use this order.
     */
    public ProfileUseCaseImp_Factory(Provider<ProfileRepository> profileRepositoryProvider, Provider<ProfileMapper> profileMapperProvider, Provider<ChatMapper> chatMapperProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.profileMapperProvider = profileMapperProvider;
        this.chatMapperProvider = chatMapperProvider;
    }

    public static ProfileUseCaseImp_Factory create(Provider<ProfileRepository> profileRepositoryProvider, Provider<ProfileMapper> profileMapperProvider, Provider<ChatMapper> chatMapperProvider) {
        return new ProfileUseCaseImp_Factory(profileRepositoryProvider, profileMapperProvider, chatMapperProvider);
    }

    /**
     * Direct path for callers holding ready dependencies; no provider is consulted.
     */
    public static ProfileUseCaseImp newInstance(ProfileRepository profileRepository, ProfileMapper profileMapper, ChatMapper chatMapper) {
        return new ProfileUseCaseImp(profileRepository, profileMapper, chatMapper);
    }

    @Override
    public ProfileUseCaseImp get() {
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (ProfileMapper) this.profileMapperProvider.get(), (ChatMapper) this.chatMapperProvider.get());
    }
}

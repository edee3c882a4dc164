/*
 * Produces ExperienceUseCaseImp objects as a Dagger Factory backed by one ExperienceRepository
 * provider. The provider is kept, not resolved, at construction. Each get resolves it and calls
 * newInstance, which always creates a new use case.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.experience;

import com.welrero.app.newarchitecture.feature.talrenia.data.repository.experience.ExperienceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperienceUseCaseImp_Factory implements Factory {
    private final Provider<ExperienceRepository> experienceRepositoryProvider;

    public ExperienceUseCaseImp_Factory(Provider<ExperienceRepository> experienceRepositoryProvider) {
        this.experienceRepositoryProvider = experienceRepositoryProvider;
    }

    public static ExperienceUseCaseImp_Factory create(Provider<ExperienceRepository> experienceRepositoryProvider) {
        return new ExperienceUseCaseImp_Factory(experienceRepositoryProvider);
    }

    /**
     * Static path for callers that already hold an ExperienceRepository; it bypasses the stored
     * provider entirely.
     */
    public static ExperienceUseCaseImp newInstance(ExperienceRepository experienceRepository) {
        return new ExperienceUseCaseImp(experienceRepository);
    }

    @Override
    public ExperienceUseCaseImp get() {
        return newInstance((ExperienceRepository) this.experienceRepositoryProvider.get());
    }
}

/*
 * Builds JobFavoriteUseCaseImp objects under Dagger's Factory contract from a single JobRepository
 * provider. The constructor and create just store the provider. get resolves it on each call and
 * hands the repository to newInstance, so each get returns a newly constructed use case.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobfavorite;

import com.welrero.app.newarchitecture.feature.talrenia.data.repository.job.JobRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobFavoriteUseCaseImp_Factory implements Factory {
    private final Provider<JobRepository> jobRepositoryProvider;

    public JobFavoriteUseCaseImp_Factory(Provider<JobRepository> jobRepositoryProvider) {
        this.jobRepositoryProvider = jobRepositoryProvider;
    }

    public static JobFavoriteUseCaseImp_Factory create(Provider<JobRepository> jobRepositoryProvider) {
        return new JobFavoriteUseCaseImp_Factory(jobRepositoryProvider);
    }

    public static JobFavoriteUseCaseImp newInstance(JobRepository jobRepository) {
        return new JobFavoriteUseCaseImp(jobRepository);
    }

    @Override
    public JobFavoriteUseCaseImp get() {
        return newInstance((JobRepository) this.jobRepositoryProvider.get());
    }
}

/*
 * Supplies DrawnJobUseCaseImp objects through Dagger's Factory interface from a single
 * JobRepository provider. The constructor and create only store the provider. get resolves it once
 * per call and passes the repository to newInstance, so every get yields a new use case object.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.drawnjob;

import com.welrero.app.newarchitecture.feature.talrenia.data.repository.job.JobRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawnJobUseCaseImp_Factory implements Factory {
    private final Provider<JobRepository> jobRepositoryProvider;

    public DrawnJobUseCaseImp_Factory(Provider<JobRepository> jobRepositoryProvider) {
        this.jobRepositoryProvider = jobRepositoryProvider;
    }

    public static DrawnJobUseCaseImp_Factory create(Provider<JobRepository> jobRepositoryProvider) {
        return new DrawnJobUseCaseImp_Factory(jobRepositoryProvider);
    }

    public static DrawnJobUseCaseImp newInstance(JobRepository jobRepository) {
        return new DrawnJobUseCaseImp(jobRepository);
    }

    @Override
    public DrawnJobUseCaseImp get() {
        return newInstance((JobRepository) this.jobRepositoryProvider.get());
    }
}

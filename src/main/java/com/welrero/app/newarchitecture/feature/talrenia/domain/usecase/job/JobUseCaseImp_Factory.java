/*
 * Creates JobUseCaseImp objects as a Dagger Factory from a JobRepository provider and a JobMapper
 * provider. Each get resolves the repository provider first, then the mapper provider. It passes
 * both to newInstance, which always builds a new use case.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job;

import com.welrero.app.newarchitecture.feature.talrenia.data.repository.job.JobRepository;
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.JobMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobUseCaseImp_Factory implements Factory {
    private final Provider<JobMapper> jobMapperProvider;
    private final Provider<JobRepository> jobRepositoryProvider;

    /**
     * Parameters come repository first and mapper second, the opposite of the field declaration
     * order; create and newInstance follow this same order.
     */
    public JobUseCaseImp_Factory(Provider<JobRepository> jobRepositoryProvider, Provider<JobMapper> jobMapperProvider) {
        this.jobRepositoryProvider = jobRepositoryProvider;
        this.jobMapperProvider = jobMapperProvider;
    }

    public static JobUseCaseImp_Factory create(Provider<JobRepository> jobRepositoryProvider, Provider<JobMapper> jobMapperProvider) {
        return new JobUseCaseImp_Factory(jobRepositoryProvider, jobMapperProvider);
    }

    public static JobUseCaseImp newInstance(JobRepository jobRepository, JobMapper jobMapper) {
        return new JobUseCaseImp(jobRepository, jobMapper);
    }

    @Override
    public JobUseCaseImp get() {
        return newInstance((JobRepository) this.jobRepositoryProvider.get(), (JobMapper) this.jobMapperProvider.get());
    }
}

/*
 * Supplies JobReportUseCaseImp objects through Dagger's Factory interface, depending only on a
 * JobRepository provider. The provider is stored untouched until get, which resolves it per call
 * and passes the repository to newInstance. newInstance always constructs a new use case and can
 * be used directly with a ready repository.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobreport;

import com.welrero.app.newarchitecture.feature.talrenia.data.repository.job.JobRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobReportUseCaseImp_Factory implements Factory {
    private final Provider<JobRepository> jobRepositoryProvider;

    public JobReportUseCaseImp_Factory(Provider<JobRepository> jobRepositoryProvider) {
        this.jobRepositoryProvider = jobRepositoryProvider;
    }

    public static JobReportUseCaseImp_Factory create(Provider<JobRepository> jobRepositoryProvider) {
        return new JobReportUseCaseImp_Factory(jobRepositoryProvider);
    }

    public static JobReportUseCaseImp newInstance(JobRepository jobRepository) {
        return new JobReportUseCaseImp(jobRepository);
    }

    @Override
    public JobReportUseCaseImp get() {
        return newInstance((JobRepository) this.jobRepositoryProvider.get());
    }
}

/*
 * Builds ServeUseCaseImp instances from three injected providers, passing a JobRepository, a
 * JobMapper and a ServeMapper to its constructor in that order.
 */
package com.welrero.app.newarchitecture.feature.company.domain.usecase.serve;

import com.welrero.app.newarchitecture.feature.company.data.repository.JobRepository;
import com.welrero.app.newarchitecture.feature.company.domain.mapper.JobMapper;
import com.welrero.app.newarchitecture.feature.company.domain.mapper.ServeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServeUseCaseImp_Factory implements Factory {
    private final Provider jobMapperProvider;
    private final Provider repositoryProvider;
    private final Provider serveMapperProvider;

    /**
     * Arguments arrive as repository, job mapper, serve mapper; create and newInstance keep that
     * same order.
     */
    public ServeUseCaseImp_Factory(Provider repositoryProvider, Provider jobMapperProvider, Provider serveMapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.jobMapperProvider = jobMapperProvider;
        this.serveMapperProvider = serveMapperProvider;
    }

    @Override
    public ServeUseCaseImp get() {
        // Each call asks all three providers again and builds a new ServeUseCaseImp. The raw
        // Provider values are cast, so a provider that yields the wrong type fails here with
        // ClassCastException.
        return newInstance((JobRepository) this.repositoryProvider.get(), (JobMapper) this.jobMapperProvider.get(), (ServeMapper) this.serveMapperProvider.get());
    }

    public static ServeUseCaseImp_Factory create(Provider repositoryProvider, Provider jobMapperProvider, Provider serveMapperProvider) {
        return new ServeUseCaseImp_Factory(repositoryProvider, jobMapperProvider, serveMapperProvider);
    }

    public static ServeUseCaseImp newInstance(JobRepository repository, JobMapper jobMapper, ServeMapper serveMapper) {
        return new ServeUseCaseImp(repository, jobMapper, serveMapper);
    }
}

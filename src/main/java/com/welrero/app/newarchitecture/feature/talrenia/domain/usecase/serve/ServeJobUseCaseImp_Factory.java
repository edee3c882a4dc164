/*
 * Dagger factory that builds ServeJobUseCaseImp from a ServeJobRepository and a JobMapper. The
 * constructor only stores the two providers. Each get() call asks both providers for a value and
 * passes the results to newInstance, which holds the only constructor call. Whether the
 * dependencies are shared between use case instances therefore depends on the providers.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.serve;

import com.welrero.app.newarchitecture.feature.talrenia.data.repository.serve.ServeJobRepository;
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.JobMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServeJobUseCaseImp_Factory implements Factory<ServeJobUseCaseImp> {
  private final Provider<ServeJobRepository> serveJobRepositoryProvider;

  private final Provider<JobMapper> jobMapperProvider;

  public ServeJobUseCaseImp_Factory(Provider<ServeJobRepository> serveJobRepositoryProvider,
      Provider<JobMapper> jobMapperProvider) {
    this.serveJobRepositoryProvider = serveJobRepositoryProvider;
    this.jobMapperProvider = jobMapperProvider;
  }

  @Override
  public ServeJobUseCaseImp get() {
    // Asks the repository provider before the mapper provider, then delegates to newInstance so
    // both ways of building share one constructor call.
    return newInstance(serveJobRepositoryProvider.get(), jobMapperProvider.get());
  }

  /**
   * Static entry point for wiring; it only wraps the providers, and nothing is resolved until
   * get() runs.
   */
  public static ServeJobUseCaseImp_Factory create(
      Provider<ServeJobRepository> serveJobRepositoryProvider,
      Provider<JobMapper> jobMapperProvider) {
    return new ServeJobUseCaseImp_Factory(serveJobRepositoryProvider, jobMapperProvider);
  }

  /**
   * Builds the use case straight from ready instances, with no provider lookups.
   */
  public static ServeJobUseCaseImp newInstance(ServeJobRepository serveJobRepository,
      JobMapper jobMapper) {
    return new ServeJobUseCaseImp(serveJobRepository, jobMapper);
  }
}

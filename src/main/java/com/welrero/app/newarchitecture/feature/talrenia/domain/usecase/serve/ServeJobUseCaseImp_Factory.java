package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.serve;

import com.welrero.app.newarchitecture.feature.talrenia.data.repository.serve.ServeJobRepository;
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.JobMapper;

import dl.d_2;

import wn.a_2;

/**
 * Builds ServeJobUseCaseImp from a repository provider and a mapper provider, keeping no instance
 * of its own.
 */
public final class ServeJobUseCaseImp_Factory implements d_2<ServeJobUseCaseImp> {
  private final a_2<ServeJobRepository> serveJobRepositoryProvider;

  private final a_2<JobMapper> jobMapperProvider;

  public ServeJobUseCaseImp_Factory(a_2<ServeJobRepository> serveJobRepositoryProvider,
      a_2<JobMapper> jobMapperProvider) {
    this.serveJobRepositoryProvider = serveJobRepositoryProvider;
    this.jobMapperProvider = jobMapperProvider;
  }

  @Override
  public ServeJobUseCaseImp get() {
    return newInstance(serveJobRepositoryProvider.get(), jobMapperProvider.get());
  }

  public static ServeJobUseCaseImp_Factory create(
      a_2<ServeJobRepository> serveJobRepositoryProvider,
      a_2<JobMapper> jobMapperProvider) {
    return new ServeJobUseCaseImp_Factory(serveJobRepositoryProvider, jobMapperProvider);
  }

  /**
   * Builds the use case directly from dependencies already at hand, without going through
   * providers.
   */
  public static ServeJobUseCaseImp newInstance(ServeJobRepository serveJobRepository,
      JobMapper jobMapper) {
    return new ServeJobUseCaseImp(serveJobRepository, jobMapper);
  }
}

/*
 * Lets Dagger build JobSalaryEditUseCaseImp objects from two stored providers, one for
 * JobSalaryEditRepository and one for JobSalaryEditMapper. Each get() draws a value from both
 * providers and forwards them, repository first, to newInstance, which calls the constructor.
 * create is the static way to build the factory from the two providers.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.jobSalary;

import com.welrero.app.newarchitecture.feature.common.data.repository.jobSalary.JobSalaryEditRepository;
import com.welrero.app.newarchitecture.feature.common.domain.mapper.JobSalaryEditMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobSalaryEditUseCaseImp_Factory implements Factory<JobSalaryEditUseCaseImp> {
  private final Provider<JobSalaryEditRepository> repositoryProvider;

  private final Provider<JobSalaryEditMapper> jobSalaryEditMapperProvider;

  public JobSalaryEditUseCaseImp_Factory(Provider<JobSalaryEditRepository> repositoryProvider,
      Provider<JobSalaryEditMapper> jobSalaryEditMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.jobSalaryEditMapperProvider = jobSalaryEditMapperProvider;
  }

  @Override
  public JobSalaryEditUseCaseImp get() {
    // Both providers are asked again on every call, and newInstance always constructs a new use
    // case, so nothing is cached in the factory itself.
    return newInstance(repositoryProvider.get(), jobSalaryEditMapperProvider.get());
  }

  public static JobSalaryEditUseCaseImp_Factory create(
      Provider<JobSalaryEditRepository> repositoryProvider,
      Provider<JobSalaryEditMapper> jobSalaryEditMapperProvider) {
    return new JobSalaryEditUseCaseImp_Factory(repositoryProvider, jobSalaryEditMapperProvider);
  }

  /**
   * Static, so a caller holding a repository and a mapper can build the use case without going
   * through any Provider.
   */
  public static JobSalaryEditUseCaseImp newInstance(JobSalaryEditRepository repository,
      JobSalaryEditMapper mapper) {
    return new JobSalaryEditUseCaseImp(repository, mapper);
  }
}

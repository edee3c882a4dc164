/*
 * Implements Dagger's Factory for JobRightsUseCaseImp, taking its JobRightRepository from an
 * injected Provider.
 */
package com.welrero.app.newarchitecture.feature.company.domain.usecase.jobrights;

import com.welrero.app.newarchitecture.feature.company.data.repository.JobRightRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobRightsUseCaseImp_Factory implements Factory<JobRightsUseCaseImp> {
  private final Provider<JobRightRepository> jobRightRepositoryProvider;

  public JobRightsUseCaseImp_Factory(Provider<JobRightRepository> jobRightRepositoryProvider) {
    this.jobRightRepositoryProvider = jobRightRepositoryProvider;
  }

  @Override
  public JobRightsUseCaseImp get() {
    // Every get asks the provider for a repository and constructs a new use case around it.
    return newInstance(jobRightRepositoryProvider.get());
  }

  public static JobRightsUseCaseImp_Factory create(
      Provider<JobRightRepository> jobRightRepositoryProvider) {
    return new JobRightsUseCaseImp_Factory(jobRightRepositoryProvider);
  }

  /**
   * Static path for building the use case from a repository directly, with no Provider involved.
   */
  public static JobRightsUseCaseImp newInstance(JobRightRepository jobRightRepository) {
    return new JobRightsUseCaseImp(jobRightRepository);
  }
}

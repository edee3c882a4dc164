package com.welrero.app.newarchitecture.feature.company.domain.usecase.jobrights;

import com.welrero.app.newarchitecture.feature.company.data.repository.JobRightRepository;

import dl.d_2;

import wn.a_2;

/**
 * Builds JobRightsUseCaseImp around the JobRightRepository that CompanyModule binds to
 * JobRightRepositoryImp.
 */
public final class JobRightsUseCaseImp_Factory implements d_2<JobRightsUseCaseImp> {
  private final a_2<JobRightRepository> jobRightRepositoryProvider;

  public JobRightsUseCaseImp_Factory(a_2<JobRightRepository> jobRightRepositoryProvider) {
    this.jobRightRepositoryProvider = jobRightRepositoryProvider;
  }

  /**
   * Asks the provider again on each call and constructs a new use case every time.
   */
  @Override
  public JobRightsUseCaseImp get() {
    return newInstance(jobRightRepositoryProvider.get());
  }

  public static JobRightsUseCaseImp_Factory create(
      a_2<JobRightRepository> jobRightRepositoryProvider) {
    return new JobRightsUseCaseImp_Factory(jobRightRepositoryProvider);
  }

  public static JobRightsUseCaseImp newInstance(JobRightRepository jobRightRepository) {
    return new JobRightsUseCaseImp(jobRightRepository);
  }
}

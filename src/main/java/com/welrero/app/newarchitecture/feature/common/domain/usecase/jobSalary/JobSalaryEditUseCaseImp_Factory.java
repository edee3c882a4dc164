package com.welrero.app.newarchitecture.feature.common.domain.usecase.jobSalary;

import com.welrero.app.newarchitecture.feature.common.data.repository.jobSalary.JobSalaryEditRepository;
import com.welrero.app.newarchitecture.feature.common.domain.mapper.JobSalaryEditMapper;

import dl.d_2;

import wn.a_2;

/**
 * Holds one provider per JobSalaryEditUseCaseImp constructor argument: repository first, then
 * mapper.
 */
public final class JobSalaryEditUseCaseImp_Factory implements d_2<JobSalaryEditUseCaseImp> {
  private final a_2<JobSalaryEditRepository> repositoryProvider;

  private final a_2<JobSalaryEditMapper> jobSalaryEditMapperProvider;

  public JobSalaryEditUseCaseImp_Factory(a_2<JobSalaryEditRepository> repositoryProvider,
      a_2<JobSalaryEditMapper> jobSalaryEditMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.jobSalaryEditMapperProvider = jobSalaryEditMapperProvider;
  }

  @Override
  public JobSalaryEditUseCaseImp get() {
    return newInstance(repositoryProvider.get(), jobSalaryEditMapperProvider.get());
  }

  public static JobSalaryEditUseCaseImp_Factory create(
      a_2<JobSalaryEditRepository> repositoryProvider,
      a_2<JobSalaryEditMapper> jobSalaryEditMapperProvider) {
    return new JobSalaryEditUseCaseImp_Factory(repositoryProvider, jobSalaryEditMapperProvider);
  }

  /**
   * Argument order mirrors the JobSalaryEditUseCaseImp constructor, so keep the two in step.
   */
  public static JobSalaryEditUseCaseImp newInstance(JobSalaryEditRepository repository,
      JobSalaryEditMapper mapper) {
    return new JobSalaryEditUseCaseImp(repository, mapper);
  }
}

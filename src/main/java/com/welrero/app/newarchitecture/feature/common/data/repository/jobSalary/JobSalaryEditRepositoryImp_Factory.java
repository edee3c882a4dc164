package com.welrero.app.newarchitecture.feature.common.data.repository.jobSalary;

import com.welrero.app.newarchitecture.feature.common.data.remote.datasource.JobSalaryEditDataSource;

import dl.d_2;

import wn.a_2;

/**
 * Its only dependency is JobSalaryEditDataSource, unlike the sibling factories, which take
 * CommonDataSource.
 */
public final class JobSalaryEditRepositoryImp_Factory implements d_2<JobSalaryEditRepositoryImp> {
  private final a_2<JobSalaryEditDataSource> jobSalaryEditDataSourceProvider;

  public JobSalaryEditRepositoryImp_Factory(
      a_2<JobSalaryEditDataSource> jobSalaryEditDataSourceProvider) {
    this.jobSalaryEditDataSourceProvider = jobSalaryEditDataSourceProvider;
  }

  @Override
  public JobSalaryEditRepositoryImp get() {
    // Builds a new JobSalaryEditRepositoryImp per call; this class caches nothing.
    return newInstance(jobSalaryEditDataSourceProvider.get());
  }

  public static JobSalaryEditRepositoryImp_Factory create(
      a_2<JobSalaryEditDataSource> jobSalaryEditDataSourceProvider) {
    return new JobSalaryEditRepositoryImp_Factory(jobSalaryEditDataSourceProvider);
  }

  public static JobSalaryEditRepositoryImp newInstance(
      JobSalaryEditDataSource jobSalaryEditDataSource) {
    return new JobSalaryEditRepositoryImp(jobSalaryEditDataSource);
  }
}

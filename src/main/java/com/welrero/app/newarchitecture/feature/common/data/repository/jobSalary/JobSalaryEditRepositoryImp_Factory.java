/*
 * Dagger Factory for JobSalaryEditRepositoryImp whose only dependency is a
 * JobSalaryEditDataSource, unlike the disabled, military, notification and maintenance
 * repositories, which take CommonDataSource.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.jobSalary;

import com.welrero.app.newarchitecture.feature.common.data.remote.datasource.JobSalaryEditDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobSalaryEditRepositoryImp_Factory implements Factory<JobSalaryEditRepositoryImp> {
  private final Provider<JobSalaryEditDataSource> jobSalaryEditDataSourceProvider;

  public JobSalaryEditRepositoryImp_Factory(
      Provider<JobSalaryEditDataSource> jobSalaryEditDataSourceProvider) {
    this.jobSalaryEditDataSourceProvider = jobSalaryEditDataSourceProvider;
  }

  @Override
  public JobSalaryEditRepositoryImp get() {
    // Reads the provider on every get call, so whether the data source is shared across instances
    // is decided by the provider's scope.
    return newInstance(jobSalaryEditDataSourceProvider.get());
  }

  public static JobSalaryEditRepositoryImp_Factory create(
      Provider<JobSalaryEditDataSource> jobSalaryEditDataSourceProvider) {
    return new JobSalaryEditRepositoryImp_Factory(jobSalaryEditDataSourceProvider);
  }

  /**
   * Direct construction path used by get; callers already holding a data source can use it without
   * a provider.
   */
  public static JobSalaryEditRepositoryImp newInstance(
      JobSalaryEditDataSource jobSalaryEditDataSource) {
    return new JobSalaryEditRepositoryImp(jobSalaryEditDataSource);
  }
}

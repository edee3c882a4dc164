/*
 * Dagger factory for JobSalaryEditDataSource; it holds a CommonService provider, and each get call
 * resolves it and constructs a new data source through newInstance.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.datasource;

import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobSalaryEditDataSource_Factory implements Factory<JobSalaryEditDataSource> {
  private final Provider<CommonService> commonServiceProvider;

  public JobSalaryEditDataSource_Factory(Provider<CommonService> commonServiceProvider) {
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public JobSalaryEditDataSource get() {
    // The provider is queried per call rather than at construction, so the service is fetched only
    // when a data source is requested.
    return newInstance(commonServiceProvider.get());
  }

  public static JobSalaryEditDataSource_Factory create(
      Provider<CommonService> commonServiceProvider) {
    return new JobSalaryEditDataSource_Factory(commonServiceProvider);
  }

  public static JobSalaryEditDataSource newInstance(CommonService commonService) {
    return new JobSalaryEditDataSource(commonService);
  }
}

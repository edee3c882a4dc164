/*
 * Builds JobRightRepositoryImp objects. The constructor keeps a Provider of CompanyDataSource, and
 * each get() pulls a data source from it, casts it and passes it to newInstance, so every call
 * constructs a new repository; create() offers a static way to build the factory.
 */
package com.welrero.app.newarchitecture.feature.company.data.repository;

import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobRightRepositoryImp_Factory implements Factory {
  private final Provider companyDataSourceProvider;

  public JobRightRepositoryImp_Factory(Provider companyDataSourceProvider) {
    this.companyDataSourceProvider = companyDataSourceProvider;
  }

  @Override
  public JobRightRepositoryImp get() {
    return newInstance((CompanyDataSource) companyDataSourceProvider.get());
  }

  public static JobRightRepositoryImp_Factory create(
      Provider companyDataSourceProvider) {
    return new JobRightRepositoryImp_Factory(companyDataSourceProvider);
  }

  public static JobRightRepositoryImp newInstance(CompanyDataSource companyDataSource) {
    return new JobRightRepositoryImp(companyDataSource);
  }
}

/*
 * Builds JobRepositoryImp objects. The constructor stores a Provider of CompanyDataSource, and
 * each get() takes a data source from it, casts it and passes it to newInstance, so each call
 * yields a new repository; create() is a static route to the constructor.
 */
package com.welrero.app.newarchitecture.feature.company.data.repository;

import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobRepositoryImp_Factory implements Factory {
  private final Provider companyDataSourceProvider;

  public JobRepositoryImp_Factory(Provider companyDataSourceProvider) {
    this.companyDataSourceProvider = companyDataSourceProvider;
  }

  @Override
  public JobRepositoryImp get() {
    return newInstance((CompanyDataSource) companyDataSourceProvider.get());
  }

  public static JobRepositoryImp_Factory create(
      Provider companyDataSourceProvider) {
    return new JobRepositoryImp_Factory(companyDataSourceProvider);
  }

  public static JobRepositoryImp newInstance(CompanyDataSource companyDataSource) {
    return new JobRepositoryImp(companyDataSource);
  }
}

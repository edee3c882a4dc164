/*
 * Builds DocumentRepositoryImp objects from two Providers, one for CommonDataSource and one for
 * CompanyDataSource. Each get() asks both providers for a value, casts them and passes them to
 * newInstance, so every call constructs a new repository. create() wraps the constructor so
 * callers can build the factory statically.
 */
package com.welrero.app.newarchitecture.feature.company.data.repository;

import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource;
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentRepositoryImp_Factory implements Factory {
  private final Provider commonDataSourceProvider;

  private final Provider companyDataSourceProvider;

  public DocumentRepositoryImp_Factory(Provider commonDataSourceProvider,
      Provider companyDataSourceProvider) {
    this.commonDataSourceProvider = commonDataSourceProvider;
    this.companyDataSourceProvider = companyDataSourceProvider;
  }

  @Override
  public DocumentRepositoryImp get() {
    // The argument order must match the DocumentRepositoryImp constructor: the common data source
    // comes first and the company data source second.
    return newInstance((CommonDataSource) commonDataSourceProvider.get(),
        (CompanyDataSource) companyDataSourceProvider.get());
  }

  public static DocumentRepositoryImp_Factory create(
      Provider commonDataSourceProvider,
      Provider companyDataSourceProvider) {
    return new DocumentRepositoryImp_Factory(commonDataSourceProvider, companyDataSourceProvider);
  }

  public static DocumentRepositoryImp newInstance(CommonDataSource commonDataSource,
      CompanyDataSource companyDataSource) {
    return new DocumentRepositoryImp(commonDataSource, companyDataSource);
  }
}

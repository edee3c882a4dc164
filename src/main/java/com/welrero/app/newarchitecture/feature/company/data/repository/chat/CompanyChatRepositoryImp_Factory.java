/*
 * Implements Dagger's Factory for CompanyChatRepositoryImp, drawing its one dependency, a
 * CompanyDataSource, from an injected Provider.
 */
package com.welrero.app.newarchitecture.feature.company.data.repository.chat;

import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyChatRepositoryImp_Factory implements Factory<CompanyChatRepositoryImp> {
  private final Provider<CompanyDataSource> companyDataSourceProvider;

  public CompanyChatRepositoryImp_Factory(Provider<CompanyDataSource> companyDataSourceProvider) {
    this.companyDataSourceProvider = companyDataSourceProvider;
  }

  @Override
  public CompanyChatRepositoryImp get() {
    // Asks the provider for a data source on every call and builds a new repository each time, so
    // any sharing depends on how that provider is scoped.
    return newInstance(companyDataSourceProvider.get());
  }

  public static CompanyChatRepositoryImp_Factory create(
      Provider<CompanyDataSource> companyDataSourceProvider) {
    return new CompanyChatRepositoryImp_Factory(companyDataSourceProvider);
  }

  /**
   * Static path that builds the repository straight from a data source without going through a
   * Provider.
   */
  public static CompanyChatRepositoryImp newInstance(CompanyDataSource companyDataSource) {
    return new CompanyChatRepositoryImp(companyDataSource);
  }
}

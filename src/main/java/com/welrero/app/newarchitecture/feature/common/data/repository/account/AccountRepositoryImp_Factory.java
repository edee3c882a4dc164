/*
 * Dagger factory that builds AccountRepositoryImp from two providers, passing the common data
 * source first and the company data source second to the constructor.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.account;

import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource;
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepositoryImp_Factory implements Factory<AccountRepositoryImp> {
  private final Provider<CommonDataSource> commonDataSourceProvider;

  private final Provider<CompanyDataSource> companyDataSourceProvider;

  public AccountRepositoryImp_Factory(Provider<CommonDataSource> commonDataSourceProvider,
      Provider<CompanyDataSource> companyDataSourceProvider) {
    this.commonDataSourceProvider = commonDataSourceProvider;
    this.companyDataSourceProvider = companyDataSourceProvider;
  }

  @Override
  public AccountRepositoryImp get() {
    // Each get() asks both providers again and constructs a new AccountRepositoryImp, so this
    // class caches nothing and any reuse has to come from outside it.
    return newInstance(commonDataSourceProvider.get(), companyDataSourceProvider.get());
  }

  public static AccountRepositoryImp_Factory create(
      Provider<CommonDataSource> commonDataSourceProvider,
      Provider<CompanyDataSource> companyDataSourceProvider) {
    return new AccountRepositoryImp_Factory(commonDataSourceProvider, companyDataSourceProvider);
  }

  /**
   * Static path that skips the providers, for code that already holds both data sources; its
   * argument order matches the constructor.
   */
  public static AccountRepositoryImp newInstance(CommonDataSource commonDataSource,
      CompanyDataSource companyDataSource) {
    return new AccountRepositoryImp(commonDataSource, companyDataSource);
  }
}

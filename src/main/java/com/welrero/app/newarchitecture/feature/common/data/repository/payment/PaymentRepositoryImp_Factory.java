/*
 * Dagger Factory for PaymentRepositoryImp, which draws on the company feature's CompanyDataSource
 * rather than CommonDataSource.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.payment;

import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepositoryImp_Factory implements Factory<PaymentRepositoryImp> {
  private final Provider<CompanyDataSource> companyDataSourceProvider;

  public PaymentRepositoryImp_Factory(Provider<CompanyDataSource> companyDataSourceProvider) {
    this.companyDataSourceProvider = companyDataSourceProvider;
  }

  @Override
  public PaymentRepositoryImp get() {
    // The provider is queried on each get call, so sharing of the data source is decided by the
    // provider's scope.
    return newInstance(companyDataSourceProvider.get());
  }

  public static PaymentRepositoryImp_Factory create(
      Provider<CompanyDataSource> companyDataSourceProvider) {
    return new PaymentRepositoryImp_Factory(companyDataSourceProvider);
  }

  /**
   * Direct construction path that get delegates to, for callers already holding a
   * CompanyDataSource.
   */
  public static PaymentRepositoryImp newInstance(CompanyDataSource companyDataSource) {
    return new PaymentRepositoryImp(companyDataSource);
  }
}

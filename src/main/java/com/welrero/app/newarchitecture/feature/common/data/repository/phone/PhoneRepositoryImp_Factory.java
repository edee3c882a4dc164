/*
 * Builds PhoneRepositoryImp objects for Dagger from three providers: one for CommonDataSource, one
 * for TalreNiaDataSource and one for CompanyDataSource. The constructor or create only stores the
 * providers. Each later get call asks every provider for a value and hands the three to
 * newInstance, which calls the repository constructor with them in that same order.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.phone;

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource;
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource;
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneRepositoryImp_Factory implements Factory<PhoneRepositoryImp> {
  private final Provider<CommonDataSource> commonDataSourceProvider;

  private final Provider<TalreNiaDataSource> talreNiaDataSourceProvider;

  private final Provider<CompanyDataSource> companyDataSourceProvider;

  public PhoneRepositoryImp_Factory(Provider<CommonDataSource> commonDataSourceProvider,
      Provider<TalreNiaDataSource> talreNiaDataSourceProvider,
      Provider<CompanyDataSource> companyDataSourceProvider) {
    this.commonDataSourceProvider = commonDataSourceProvider;
    this.talreNiaDataSourceProvider = talreNiaDataSourceProvider;
    this.companyDataSourceProvider = companyDataSourceProvider;
  }

  @Override
  public PhoneRepositoryImp get() {
    // Every call builds a new repository. Whether the data sources are shared between calls
    // depends on what the providers return. The providers are queried left to right: common first,
    // then TalreNia, then company.
    return newInstance(commonDataSourceProvider.get(), talreNiaDataSourceProvider.get(), companyDataSourceProvider.get());
  }

  public static PhoneRepositoryImp_Factory create(
      Provider<CommonDataSource> commonDataSourceProvider,
      Provider<TalreNiaDataSource> talreNiaDataSourceProvider,
      Provider<CompanyDataSource> companyDataSourceProvider) {
    return new PhoneRepositoryImp_Factory(commonDataSourceProvider, talreNiaDataSourceProvider, companyDataSourceProvider);
  }

  /**
   * Lets a caller that already holds the three data sources build the repository without going
   * through any provider.
   */
  public static PhoneRepositoryImp newInstance(CommonDataSource commonDataSource,
      TalreNiaDataSource talreNiaDataSource, CompanyDataSource companyDataSource) {
    return new PhoneRepositoryImp(commonDataSource, talreNiaDataSource, companyDataSource);
  }
}

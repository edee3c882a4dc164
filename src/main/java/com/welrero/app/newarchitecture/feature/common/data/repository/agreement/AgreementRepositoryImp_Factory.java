/*
 * Dagger factory that creates AgreementRepositoryImp from a single CommonDataSource provider,
 * either through get() or directly through newInstance.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.agreement;

import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementRepositoryImp_Factory implements Factory<AgreementRepositoryImp> {
  private final Provider<CommonDataSource> commonDataSourceProvider;

  public AgreementRepositoryImp_Factory(Provider<CommonDataSource> commonDataSourceProvider) {
    this.commonDataSourceProvider = commonDataSourceProvider;
  }

  @Override
  public AgreementRepositoryImp get() {
    // Asks the provider on every get(), so each call builds a new repository around whatever data
    // source the provider yields at that moment.
    return newInstance(commonDataSourceProvider.get());
  }

  public static AgreementRepositoryImp_Factory create(
      Provider<CommonDataSource> commonDataSourceProvider) {
    return new AgreementRepositoryImp_Factory(commonDataSourceProvider);
  }

  public static AgreementRepositoryImp newInstance(CommonDataSource commonDataSource) {
    return new AgreementRepositoryImp(commonDataSource);
  }
}

/*
 * Dagger factory producing AutoLoginRepositoryImp from a CommonDataSource provider: create wraps a
 * provider into a factory, and newInstance builds the repository directly.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.autologin;

import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoLoginRepositoryImp_Factory implements Factory<AutoLoginRepositoryImp> {
  private final Provider<CommonDataSource> commonDataSourceProvider;

  public AutoLoginRepositoryImp_Factory(Provider<CommonDataSource> commonDataSourceProvider) {
    this.commonDataSourceProvider = commonDataSourceProvider;
  }

  @Override
  public AutoLoginRepositoryImp get() {
    // Resolves the provider on every call and constructs a new repository, so nothing is cached in
    // this factory.
    return newInstance(commonDataSourceProvider.get());
  }

  public static AutoLoginRepositoryImp_Factory create(
      Provider<CommonDataSource> commonDataSourceProvider) {
    return new AutoLoginRepositoryImp_Factory(commonDataSourceProvider);
  }

  public static AutoLoginRepositoryImp newInstance(CommonDataSource commonDataSource) {
    return new AutoLoginRepositoryImp(commonDataSource);
  }
}

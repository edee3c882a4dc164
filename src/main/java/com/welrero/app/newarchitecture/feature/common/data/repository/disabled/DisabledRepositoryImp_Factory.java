/*
 * Dagger Factory for DisabledRepositoryImp that depends on one CommonDataSource.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.disabled;

import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisabledRepositoryImp_Factory implements Factory<DisabledRepositoryImp> {
  private final Provider<CommonDataSource> commonDataSourceProvider;

  public DisabledRepositoryImp_Factory(Provider<CommonDataSource> commonDataSourceProvider) {
    this.commonDataSourceProvider = commonDataSourceProvider;
  }

  @Override
  public DisabledRepositoryImp get() {
    // The provider is read on each get call, so instance sharing follows the provider's scope.
    return newInstance(commonDataSourceProvider.get());
  }

  public static DisabledRepositoryImp_Factory create(
      Provider<CommonDataSource> commonDataSourceProvider) {
    return new DisabledRepositoryImp_Factory(commonDataSourceProvider);
  }

  /**
   * Builds the repository straight from a ready data source, without providers; get delegates
   * here, so both paths construct it the same way.
   */
  public static DisabledRepositoryImp newInstance(CommonDataSource commonDataSource) {
    return new DisabledRepositoryImp(commonDataSource);
  }
}

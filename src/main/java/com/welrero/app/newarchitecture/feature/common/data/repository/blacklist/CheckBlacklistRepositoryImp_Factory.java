/*
 * Dagger factory building CheckBlacklistRepositoryImp. Unlike the other repository factories here,
 * it depends on the dedicated CheckBlacklistDataSource rather than on CommonDataSource.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.blacklist;

import com.welrero.app.newarchitecture.feature.common.data.remote.datasource.CheckBlacklistDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckBlacklistRepositoryImp_Factory implements Factory<CheckBlacklistRepositoryImp> {
  private final Provider<CheckBlacklistDataSource> checkBlacklistDataSourceProvider;

  public CheckBlacklistRepositoryImp_Factory(
      Provider<CheckBlacklistDataSource> checkBlacklistDataSourceProvider) {
    this.checkBlacklistDataSourceProvider = checkBlacklistDataSourceProvider;
  }

  @Override
  public CheckBlacklistRepositoryImp get() {
    // Builds a new repository on each get(), wrapping whatever the provider returns at that
    // moment.
    return newInstance(checkBlacklistDataSourceProvider.get());
  }

  public static CheckBlacklistRepositoryImp_Factory create(
      Provider<CheckBlacklistDataSource> checkBlacklistDataSourceProvider) {
    return new CheckBlacklistRepositoryImp_Factory(checkBlacklistDataSourceProvider);
  }

  /**
   * Lets callers that already hold a CheckBlacklistDataSource build the repository without any
   * Provider.
   */
  public static CheckBlacklistRepositoryImp newInstance(
      CheckBlacklistDataSource checkBlacklistDataSource) {
    return new CheckBlacklistRepositoryImp(checkBlacklistDataSource);
  }
}

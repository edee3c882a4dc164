/*
 * Dagger Factory for NotificationRepositoryImp whose sole dependency is a CommonDataSource, the
 * same source the disabled, military and maintenance repositories receive.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.notification;

import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepositoryImp_Factory implements Factory<NotificationRepositoryImp> {
  private final Provider<CommonDataSource> commonDataSourceProvider;

  public NotificationRepositoryImp_Factory(Provider<CommonDataSource> commonDataSourceProvider) {
    this.commonDataSourceProvider = commonDataSourceProvider;
  }

  @Override
  public NotificationRepositoryImp get() {
    // The provider is read on each get call, so reuse of the data source is left to its scope.
    return newInstance(commonDataSourceProvider.get());
  }

  public static NotificationRepositoryImp_Factory create(
      Provider<CommonDataSource> commonDataSourceProvider) {
    return new NotificationRepositoryImp_Factory(commonDataSourceProvider);
  }

  /**
   * Shared construction path for get and for direct callers holding a CommonDataSource.
   */
  public static NotificationRepositoryImp newInstance(CommonDataSource commonDataSource) {
    return new NotificationRepositoryImp(commonDataSource);
  }
}

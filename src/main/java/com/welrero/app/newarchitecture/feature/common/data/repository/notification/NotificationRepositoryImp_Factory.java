package com.welrero.app.newarchitecture.feature.common.data.repository.notification;

import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource;

import dl.d_2;

import wn.a_2;

public final class NotificationRepositoryImp_Factory implements d_2<NotificationRepositoryImp> {
  private final a_2<CommonDataSource> commonDataSourceProvider;

  public NotificationRepositoryImp_Factory(a_2<CommonDataSource> commonDataSourceProvider) {
    this.commonDataSourceProvider = commonDataSourceProvider;
  }

  @Override
  public NotificationRepositoryImp get() {
    // Nothing is cached: each get() reads the provider and builds a new NotificationRepositoryImp.
    return newInstance(commonDataSourceProvider.get());
  }

  public static NotificationRepositoryImp_Factory create(
      a_2<CommonDataSource> commonDataSourceProvider) {
    return new NotificationRepositoryImp_Factory(commonDataSourceProvider);
  }

  /**
   * Builds the repository from a CommonDataSource directly, without going through the provider.
   */
  public static NotificationRepositoryImp newInstance(CommonDataSource commonDataSource) {
    return new NotificationRepositoryImp(commonDataSource);
  }
}

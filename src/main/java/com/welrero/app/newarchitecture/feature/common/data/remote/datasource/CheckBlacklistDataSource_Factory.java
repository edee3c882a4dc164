/*
 * Dagger factory producing CheckBlacklistDataSource from a CommonService provider: create stores
 * the provider, and get resolves it and passes the service to newInstance.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.datasource;

import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckBlacklistDataSource_Factory implements Factory<CheckBlacklistDataSource> {
  private final Provider<CommonService> commonServiceProvider;

  public CheckBlacklistDataSource_Factory(Provider<CommonService> commonServiceProvider) {
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public CheckBlacklistDataSource get() {
    // No instance is kept here, so each get returns a new data source.
    return newInstance(commonServiceProvider.get());
  }

  public static CheckBlacklistDataSource_Factory create(
      Provider<CommonService> commonServiceProvider) {
    return new CheckBlacklistDataSource_Factory(commonServiceProvider);
  }

  /**
   * Lets callers construct the data source directly from a service without a provider.
   */
  public static CheckBlacklistDataSource newInstance(CommonService commonService) {
    return new CheckBlacklistDataSource(commonService);
  }
}

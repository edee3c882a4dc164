/*
 * Dagger factory that builds a CommonDataSource from a CommonService taken from its provider;
 * create wraps a provider, and get builds a new instance on each call.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonDataSource_Factory implements Factory<CommonDataSource> {
  private final Provider<CommonService> commonServiceProvider;

  public CommonDataSource_Factory(Provider<CommonService> commonServiceProvider) {
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public CommonDataSource get() {
    // Reads the provider on each call; no instance is cached here.
    return newInstance(commonServiceProvider.get());
  }

  public static CommonDataSource_Factory create(Provider<CommonService> commonServiceProvider) {
    return new CommonDataSource_Factory(commonServiceProvider);
  }

  public static CommonDataSource newInstance(CommonService commonService) {
    return new CommonDataSource(commonService);
  }
}

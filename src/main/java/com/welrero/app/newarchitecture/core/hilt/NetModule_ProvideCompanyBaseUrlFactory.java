/*
 * Supplies the company base URL string from NetModule and rejects a null value.
 */
package com.welrero.app.newarchitecture.core.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideCompanyBaseUrlFactory implements Factory<String> {
  private final NetModule module;

  public NetModule_ProvideCompanyBaseUrlFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Each call goes back to the module; no value is cached here.
    return provideCompanyBaseUrl(module);
  }

  public static NetModule_ProvideCompanyBaseUrlFactory create(NetModule module) {
    return new NetModule_ProvideCompanyBaseUrlFactory(module);
  }

  public static String provideCompanyBaseUrl(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyBaseUrl());
  }
}

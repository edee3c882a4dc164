/*
 * Supplies the ApiCache base URL string from NetModule and refuses a null value.
 */
package com.welrero.app.newarchitecture.core.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideApiCacheBaseUrlFactory implements Factory<String> {
  private final NetModule module;

  public NetModule_ProvideApiCacheBaseUrlFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // This factory caches nothing, so each get() calls the module method again.
    return provideApiCacheBaseUrl(module);
  }

  public static NetModule_ProvideApiCacheBaseUrlFactory create(NetModule module) {
    return new NetModule_ProvideApiCacheBaseUrlFactory(module);
  }

  public static String provideApiCacheBaseUrl(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiCacheBaseUrl());
  }
}

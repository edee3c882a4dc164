/*
 * Supplies the common base URL string from NetModule and rejects a null value.
 */
package com.welrero.app.newarchitecture.core.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideCommonBaseUrlFactory implements Factory<String> {
  private final NetModule module;

  public NetModule_ProvideCommonBaseUrlFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideCommonBaseUrl(module);
  }

  public static NetModule_ProvideCommonBaseUrlFactory create(NetModule module) {
    return new NetModule_ProvideCommonBaseUrlFactory(module);
  }

  public static String provideCommonBaseUrl(NetModule instance) {
    // A null return from provideCommonBaseUrl throws NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonBaseUrl());
  }
}

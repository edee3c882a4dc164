/*
 * Supplies the TalreNia base URL string from NetModule and rejects a null value.
 */
package com.welrero.app.newarchitecture.core.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideTalreNiaBaseUrlFactory implements Factory<String> {
  private final NetModule module;

  public NetModule_ProvideTalreNiaBaseUrlFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // No value is cached here; each get() calls the module method again.
    return provideTalreNiaBaseUrl(module);
  }

  public static NetModule_ProvideTalreNiaBaseUrlFactory create(NetModule module) {
    return new NetModule_ProvideTalreNiaBaseUrlFactory(module);
  }

  public static String provideTalreNiaBaseUrl(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTalreNiaBaseUrl());
  }
}

/*
 * Supplies the OkHttp Authenticator that NetModule.ioAuthenticator builds. get() and the static
 * form share one path, and that path rejects a null result.
 */
package com.welrero.app.newarchitecture.core.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Authenticator;

public final class NetModule_IoAuthenticatorFactory implements Factory<Authenticator> {
  private final NetModule module;

  public NetModule_IoAuthenticatorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Authenticator get() {
    return ioAuthenticator(module);
  }

  public static NetModule_IoAuthenticatorFactory create(NetModule module) {
    return new NetModule_IoAuthenticatorFactory(module);
  }

  public static Authenticator ioAuthenticator(NetModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.ioAuthenticator());
  }
}

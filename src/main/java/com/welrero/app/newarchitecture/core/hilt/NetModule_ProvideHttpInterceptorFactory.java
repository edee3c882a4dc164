/*
 * Supplies the OkHttp HttpLoggingInterceptor from NetModule.provideHttpInterceptor. It needs no
 * other dependency.
 */
package com.welrero.app.newarchitecture.core.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvideHttpInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetModule module;

  public NetModule_ProvideHttpInterceptorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Calls the module on every get(); no instance is kept.
    return provideHttpInterceptor(module);
  }

  public static NetModule_ProvideHttpInterceptorFactory create(NetModule module) {
    return new NetModule_ProvideHttpInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpInterceptor(NetModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpInterceptor());
  }
}

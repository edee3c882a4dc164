/*
 * Supplies the OfflineCacheInterceptor by resolving a Context and passing it to
 * NetModule.provideOfflineCacheInterceptor. The constructor only stores the module and the
 * provider, so the Context is resolved on each get().
 */
package com.welrero.app.newarchitecture.core.hilt;

import android.content.Context;

import com.welrero.app.network.OfflineCacheInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideOfflineCacheInterceptorFactory implements Factory<OfflineCacheInterceptor> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideOfflineCacheInterceptorFactory(NetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OfflineCacheInterceptor get() {
    // The Context lookup and the module call both repeat on every get().
    return provideOfflineCacheInterceptor(module, contextProvider.get());
  }

  public static NetModule_ProvideOfflineCacheInterceptorFactory create(NetModule module,
      Provider<Context> contextProvider) {
    return new NetModule_ProvideOfflineCacheInterceptorFactory(module, contextProvider);
  }

  public static OfflineCacheInterceptor provideOfflineCacheInterceptor(NetModule instance,
      Context context) {
    // This static form takes a Context already resolved, and a null interceptor from the module
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineCacheInterceptor(context));
  }
}

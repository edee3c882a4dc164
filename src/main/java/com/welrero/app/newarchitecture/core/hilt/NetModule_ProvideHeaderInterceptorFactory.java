/*
 * Supplies the HeaderInterceptor by resolving a Context and passing it to
 * NetModule.provideHeaderInterceptor. Only the module and the Context provider are stored, and
 * each get() resolves the Context and calls the module again.
 */
package com.welrero.app.newarchitecture.core.hilt;

import android.content.Context;

import com.welrero.app.network.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideHeaderInterceptorFactory(NetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // The Context is resolved here, not at construction, so the factory can be built before a
    // Context is available.
    return provideHeaderInterceptor(module, contextProvider.get());
  }

  public static NetModule_ProvideHeaderInterceptorFactory create(NetModule module,
      Provider<Context> contextProvider) {
    return new NetModule_ProvideHeaderInterceptorFactory(module, contextProvider);
  }

  public static HeaderInterceptor provideHeaderInterceptor(NetModule instance, Context context) {
    // If the module returns null, NullPointerException is thrown instead of returning a null
    // interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderInterceptor(context));
  }
}

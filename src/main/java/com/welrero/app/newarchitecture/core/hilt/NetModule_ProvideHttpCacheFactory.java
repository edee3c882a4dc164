/*
 * Supplies the OkHttp Cache that NetModule.provideHttpCache builds from a resolved Context. Each
 * get() resolves the Context and calls the module again.
 */
package com.welrero.app.newarchitecture.core.hilt;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideHttpCacheFactory(NetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // Nothing is cached here, so repeated calls ask the module for a new Cache each time.
    return provideHttpCache(module, contextProvider.get());
  }

  public static NetModule_ProvideHttpCacheFactory create(NetModule module,
      Provider<Context> contextProvider) {
    return new NetModule_ProvideHttpCacheFactory(module, contextProvider);
  }

  public static Cache provideHttpCache(NetModule instance, Context context) {
    // A null Cache from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCache(context));
  }
}

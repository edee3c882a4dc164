/*
 * Supplies the ChuckerInterceptor by resolving a Context and a ChuckerCollector and passing both
 * to NetModule.provideChuckInterceptor. The collector provider usually comes from the collector
 * factory, which ties the two bindings together. Neither dependency is resolved before get().
 */
package com.welrero.app.newarchitecture.core.hilt;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;

/**
 * Supplies ChuckerInterceptor from a Context and an ChuckerCollector collector.
 */
public final class NetModule_ProvideChuckInterceptorFactory implements Factory<ChuckerInterceptor> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ChuckerCollector> collectorProvider;

  public NetModule_ProvideChuckInterceptorFactory(NetModule module,
      Provider<Context> contextProvider, Provider<ChuckerCollector> collectorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.collectorProvider = collectorProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    // Java evaluates arguments left to right, so the Context is resolved before the collector.
    // Both are fetched again on every get().
    return provideChuckInterceptor(module, contextProvider.get(), collectorProvider.get());
  }

  public static NetModule_ProvideChuckInterceptorFactory create(NetModule module,
      Provider<Context> contextProvider, Provider<ChuckerCollector> collectorProvider) {
    return new NetModule_ProvideChuckInterceptorFactory(module, contextProvider, collectorProvider);
  }

  /**
   * This static form takes both dependencies already resolved. The collector must be the ChuckerCollector that
   * this binding expects.
   */
  public static ChuckerInterceptor provideChuckInterceptor(NetModule instance, Context context,
      ChuckerCollector collector) {
    // Throws NullPointerException if the module returns null, so a missing interceptor fails here
    // and not later inside OkHttp.
    return Preconditions.checkNotNullFromProvides(instance.provideChuckInterceptor(context, collector));
  }
}

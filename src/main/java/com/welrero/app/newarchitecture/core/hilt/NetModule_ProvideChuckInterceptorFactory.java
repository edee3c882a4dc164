package com.welrero.app.newarchitecture.core.hilt;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import k8.a_2;
import k8.b_2;

/**
 * Supplies b_2 from a Context and an a_2 collector.
 */
public final class NetModule_ProvideChuckInterceptorFactory implements Factory<b_2> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  private final Provider<a_2> collectorProvider;

  public NetModule_ProvideChuckInterceptorFactory(NetModule module,
      Provider<Context> contextProvider, Provider<a_2> collectorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.collectorProvider = collectorProvider;
  }

  @Override
  public b_2 get() {
    // Both providers are read on every get(), the Context first and then the collector, in the
    // module method's parameter order.
    return provideChuckInterceptor(module, contextProvider.get(), collectorProvider.get());
  }

  public static NetModule_ProvideChuckInterceptorFactory create(NetModule module,
      Provider<Context> contextProvider, Provider<a_2> collectorProvider) {
    return new NetModule_ProvideChuckInterceptorFactory(module, contextProvider, collectorProvider);
  }

  /**
   * This static form takes both dependencies already resolved. The collector must be the a_2 that
   * this binding expects.
   */
  public static b_2 provideChuckInterceptor(NetModule instance, Context context,
      a_2 collector) {
    return Preconditions.d(instance.provideChuckInterceptor(context, collector));
  }
}

/*
 * Supplies a LogInterceptor from NetModule.provideLogInterceptor without any other dependency.
 */
package com.welrero.app.newarchitecture.core.hilt;

import com.welrero.app.network.LogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideLogInterceptorFactory implements Factory<LogInterceptor> {
  private final NetModule module;

  public NetModule_ProvideLogInterceptorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public LogInterceptor get() {
    // Each get() calls the module again, because this factory keeps no instance.
    return provideLogInterceptor(module);
  }

  public static NetModule_ProvideLogInterceptorFactory create(NetModule module) {
    return new NetModule_ProvideLogInterceptorFactory(module);
  }

  public static LogInterceptor provideLogInterceptor(NetModule instance) {
    // A null result from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLogInterceptor());
  }
}

/*
 * Resolves a Context from its provider and gives it to NetModule.provideChuckCollector, returning
 * the ChuckerCollector that the interceptor binding can consume. No instance is kept between
 * calls.
 */
package com.welrero.app.newarchitecture.core.hilt;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.chuckerteam.chucker.api.ChuckerCollector;

/**
 * Supplies an ChuckerCollector from NetModule, using the Context that the provider resolves.
 */
public final class NetModule_ProvideChuckCollectorFactory implements Factory<ChuckerCollector> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideChuckCollectorFactory(NetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerCollector get() {
    // The Context is resolved anew on each call and is not held by the factory.
    return provideChuckCollector(module, contextProvider.get());
  }

  public static NetModule_ProvideChuckCollectorFactory create(NetModule module,
      Provider<Context> contextProvider) {
    return new NetModule_ProvideChuckCollectorFactory(module, contextProvider);
  }

  /**
   * Callers that already have a Context can use this static form and skip the provider, keeping
   * the same null check.
   */
  public static ChuckerCollector provideChuckCollector(NetModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideChuckCollector(context));
  }
}

/*
 * Supplies a CustomTrust by resolving a Context and passing it to NetModule.provideCustomTrust.
 * The factory stores the module and the Context provider and builds nothing until get().
 */
package com.welrero.app.newarchitecture.core.hilt;

import android.content.Context;

import com.welrero.app.network.CustomTrust;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideCustomTrustFactory implements Factory<CustomTrust> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideCustomTrustFactory(NetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomTrust get() {
    // The Context is resolved afresh each time, and a new call to the module follows.
    return provideCustomTrust(module, contextProvider.get());
  }

  public static NetModule_ProvideCustomTrustFactory create(NetModule module,
      Provider<Context> contextProvider) {
    return new NetModule_ProvideCustomTrustFactory(module, contextProvider);
  }

  public static CustomTrust provideCustomTrust(NetModule instance, Context context) {
    // NullPointerException is thrown if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomTrust(context));
  }
}

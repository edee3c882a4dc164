/*
 * Supplies ApiCacheService by resolving Retrofit from its provider and passing it to
 * NetModule.provideApiCacheService. The constructor and create only store the module and the
 * provider; nothing is resolved until get().
 */
package com.welrero.app.newarchitecture.core.hilt;

import com.welrero.app.newarchitecture.feature.common.data.remote.ApiCacheService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideApiCacheServiceFactory implements Factory<ApiCacheService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideApiCacheServiceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiCacheService get() {
    // Retrofit is fetched on every get(), so whether instances are shared depends on how that
    // provider is bound.
    return provideApiCacheService(module, retrofitProvider.get());
  }

  public static NetModule_ProvideApiCacheServiceFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideApiCacheServiceFactory(module, retrofitProvider);
  }

  public static ApiCacheService provideApiCacheService(NetModule instance, Retrofit retrofit) {
    // A null service from the module ends in NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideApiCacheService(retrofit));
  }
}

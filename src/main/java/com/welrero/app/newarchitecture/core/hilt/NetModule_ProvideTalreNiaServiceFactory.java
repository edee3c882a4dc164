/*
 * Holds the module and a Retrofit provider and resolves Retrofit only when get() runs. That
 * Retrofit is passed to NetModule.provideTalreNiaService, and the result is checked for null.
 */
package com.welrero.app.newarchitecture.core.hilt;

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies TalreNiaService, built by NetModule from the injected Retrofit.
 */
public final class NetModule_ProvideTalreNiaServiceFactory implements Factory<TalreNiaService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideTalreNiaServiceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TalreNiaService get() {
    // Retrofit is looked up on every call, so whether one client is shared depends on the
    // provider's binding.
    return provideTalreNiaService(module, retrofitProvider.get());
  }

  public static NetModule_ProvideTalreNiaServiceFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideTalreNiaServiceFactory(module, retrofitProvider);
  }

  public static TalreNiaService provideTalreNiaService(NetModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideTalreNiaService(retrofit));
  }
}

package com.welrero.app.newarchitecture.core.hilt;

import com.google.gson.Gson;

import dl.c_2;
import dl.d_2;

import retrofit2.Retrofit;

import wn.a_2;

import xp.z_2;

/**
 * This builds the Retrofit for the api-cache base URL. It differs from the other Retrofit
 * factories only in its URL provider and the module method it calls. The Gson and client providers
 * are read on every get().
 */
public final class NetModule_ProvideRetrofitApiCacheFactory implements d_2<Retrofit> {
  private final NetModule module;

  private final a_2<String> bASE_URL_API_CACHEProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<z_2> okHttpClientProvider;

  public NetModule_ProvideRetrofitApiCacheFactory(NetModule module,
      a_2<String> bASE_URL_API_CACHEProvider, a_2<Gson> gsonProvider,
      a_2<z_2> okHttpClientProvider) {
    this.module = module;
    this.bASE_URL_API_CACHEProvider = bASE_URL_API_CACHEProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitApiCache(module, bASE_URL_API_CACHEProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideRetrofitApiCacheFactory create(NetModule module,
      a_2<String> bASE_URL_API_CACHEProvider, a_2<Gson> gsonProvider,
      a_2<z_2> okHttpClientProvider) {
    return new NetModule_ProvideRetrofitApiCacheFactory(module, bASE_URL_API_CACHEProvider, gsonProvider, okHttpClientProvider);
  }

  /**
   * The arguments follow NetModule.provideRetrofitApiCache. The URL string is handed over
   * unchanged, and the result passes through c_2.d.
   */
  public static Retrofit provideRetrofitApiCache(NetModule instance, String BASE_URL_API_CACHE,
      Gson gson, z_2 okHttpClient) {
    return c_2.d(instance.provideRetrofitApiCache(BASE_URL_API_CACHE, gson, okHttpClient));
  }
}

/*
 * Supplies the Retrofit instance for the API cache base URL by passing a String, a Gson and an
 * OkHttpClient to NetModule.provideRetrofitApiCache. The three inputs arrive as Providers fixed at
 * construction and are only resolved when get() runs, and how they are combined is left to the
 * module.
 */
package com.welrero.app.newarchitecture.core.hilt;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import retrofit2.Retrofit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideRetrofitApiCacheFactory implements Factory<Retrofit> {
  private final NetModule module;

  /**
   * Gives the base URL string; its name is kept as given, and no format check happens in this
   * class.
   */
  private final Provider<String> bASE_URL_API_CACHEProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideRetrofitApiCacheFactory(NetModule module,
      Provider<String> bASE_URL_API_CACHEProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.bASE_URL_API_CACHEProvider = bASE_URL_API_CACHEProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves the URL, the Gson and the client in that order on every call and calls the module
    // each time, so nothing is cached here.
    return provideRetrofitApiCache(module, bASE_URL_API_CACHEProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideRetrofitApiCacheFactory create(NetModule module,
      Provider<String> bASE_URL_API_CACHEProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideRetrofitApiCacheFactory(module, bASE_URL_API_CACHEProvider, gsonProvider, okHttpClientProvider);
  }

  /**
   * The arguments follow NetModule.provideRetrofitApiCache. The URL string is handed over
   * unchanged, and the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static Retrofit provideRetrofitApiCache(NetModule instance, String BASE_URL_API_CACHE,
      Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitApiCache(BASE_URL_API_CACHE, gson, okHttpClient));
  }
}

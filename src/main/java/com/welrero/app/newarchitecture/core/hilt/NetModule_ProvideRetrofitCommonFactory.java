/*
 * Supplies the Retrofit instance for the common base URL. get() resolves a URL String, a Gson and
 * an OkHttpClient from the Providers given at construction and passes them to
 * NetModule.provideRetrofitCommon through the static method. Apart from the URL provider and the
 * module method it calls, the class matches the other Retrofit factories in this package.
 */
package com.welrero.app.newarchitecture.core.hilt;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import retrofit2.Retrofit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideRetrofitCommonFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<String> bASE_URL_COMMONProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Keeps the module and the three providers as passed, with no null check; nothing is resolved
   * until get().
   */
  public NetModule_ProvideRetrofitCommonFactory(NetModule module,
      Provider<String> bASE_URL_COMMONProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.bASE_URL_COMMONProvider = bASE_URL_COMMONProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves all three providers again, so the module sees whatever values they give
    // at that moment.
    return provideRetrofitCommon(module, bASE_URL_COMMONProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideRetrofitCommonFactory create(NetModule module,
      Provider<String> bASE_URL_COMMONProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideRetrofitCommonFactory(module, bASE_URL_COMMONProvider, gsonProvider, okHttpClientProvider);
  }

  /**
   * The arguments follow NetModule.provideRetrofitCommon. The URL string is handed over unchanged,
   * and the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static Retrofit provideRetrofitCommon(NetModule instance, String BASE_URL_COMMON,
      Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitCommon(BASE_URL_COMMON, gson, okHttpClient));
  }
}

package com.welrero.app.newarchitecture.core.hilt;

import com.google.gson.Gson;

import dl.c_2;
import dl.d_2;

import retrofit2.Retrofit;

import wn.a_2;

import xp.z_2;

/**
 * This builds the Retrofit for the common base URL. It differs from its sibling factories only in
 * its URL provider and module method. All three providers are read on every get().
 */
public final class NetModule_ProvideRetrofitCommonFactory implements d_2<Retrofit> {
  private final NetModule module;

  private final a_2<String> bASE_URL_COMMONProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<z_2> okHttpClientProvider;

  public NetModule_ProvideRetrofitCommonFactory(NetModule module,
      a_2<String> bASE_URL_COMMONProvider, a_2<Gson> gsonProvider,
      a_2<z_2> okHttpClientProvider) {
    this.module = module;
    this.bASE_URL_COMMONProvider = bASE_URL_COMMONProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitCommon(module, bASE_URL_COMMONProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideRetrofitCommonFactory create(NetModule module,
      a_2<String> bASE_URL_COMMONProvider, a_2<Gson> gsonProvider,
      a_2<z_2> okHttpClientProvider) {
    return new NetModule_ProvideRetrofitCommonFactory(module, bASE_URL_COMMONProvider, gsonProvider, okHttpClientProvider);
  }

  /**
   * The arguments follow NetModule.provideRetrofitCommon. The URL string is handed over unchanged,
   * and the result passes through c_2.d.
   */
  public static Retrofit provideRetrofitCommon(NetModule instance, String BASE_URL_COMMON,
      Gson gson, z_2 okHttpClient) {
    return c_2.d(instance.provideRetrofitCommon(BASE_URL_COMMON, gson, okHttpClient));
  }
}

package com.welrero.app.newarchitecture.core.hilt;

import com.google.gson.Gson;

import dl.c_2;
import dl.d_2;

import retrofit2.Retrofit;

import wn.a_2;

import xp.z_2;

/**
 * This builds the gateway Retrofit from the blue-collar base URL. It shares the Gson and client
 * provider types with the other Retrofit factories, and all three providers are read on every
 * get().
 */
public final class NetModule_ProvideRetrofitGatewayTalreNiaApiFactory implements d_2<Retrofit> {
  private final NetModule module;

  private final a_2<String> bASE_URL_BLUE_COLLARProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<z_2> okHttpClientProvider;

  public NetModule_ProvideRetrofitGatewayTalreNiaApiFactory(NetModule module,
      a_2<String> bASE_URL_BLUE_COLLARProvider, a_2<Gson> gsonProvider,
      a_2<z_2> okHttpClientProvider) {
    this.module = module;
    this.bASE_URL_BLUE_COLLARProvider = bASE_URL_BLUE_COLLARProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitGatewayTalreNiaApi(module, bASE_URL_BLUE_COLLARProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideRetrofitGatewayTalreNiaApiFactory create(NetModule module,
      a_2<String> bASE_URL_BLUE_COLLARProvider, a_2<Gson> gsonProvider,
      a_2<z_2> okHttpClientProvider) {
    return new NetModule_ProvideRetrofitGatewayTalreNiaApiFactory(module, bASE_URL_BLUE_COLLARProvider, gsonProvider, okHttpClientProvider);
  }

  /**
   * The arguments follow NetModule.provideRetrofitGatewayTalreNiaApi. The URL string is handed
   * over unchanged, and the result passes through c_2.d.
   */
  public static Retrofit provideRetrofitGatewayTalreNiaApi(NetModule instance,
      String BASE_URL_BLUE_COLLAR, Gson gson, z_2 okHttpClient) {
    return c_2.d(instance.provideRetrofitGatewayTalreNiaApi(BASE_URL_BLUE_COLLAR, gson, okHttpClient));
  }
}

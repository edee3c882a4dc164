/*
 * Supplies the Retrofit instance from NetModule.provideRetrofitGatewayTalreNiaApi, feeding it a
 * URL String, a Gson and an OkHttpClient resolved from three Providers. The URL provider is named
 * bASE_URL_BLUE_COLLARProvider rather than after the gateway method, and the class passes on
 * whatever string that provider gives. get() resolves the inputs and delegates to the static form,
 * which adds the null check on the module's result.
 */
package com.welrero.app.newarchitecture.core.hilt;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import retrofit2.Retrofit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideRetrofitGatewayTalreNiaApiFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<String> bASE_URL_BLUE_COLLARProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Stores the module and the providers unchecked; create() builds the same object from the same
   * argument list.
   */
  public NetModule_ProvideRetrofitGatewayTalreNiaApiFactory(NetModule module,
      Provider<String> bASE_URL_BLUE_COLLARProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.bASE_URL_BLUE_COLLARProvider = bASE_URL_BLUE_COLLARProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are called on each get(), in URL, Gson, client order.
    return provideRetrofitGatewayTalreNiaApi(module, bASE_URL_BLUE_COLLARProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideRetrofitGatewayTalreNiaApiFactory create(NetModule module,
      Provider<String> bASE_URL_BLUE_COLLARProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideRetrofitGatewayTalreNiaApiFactory(module, bASE_URL_BLUE_COLLARProvider, gsonProvider, okHttpClientProvider);
  }

  /**
   * The arguments follow NetModule.provideRetrofitGatewayTalreNiaApi. The URL string is handed
   * over unchanged, and the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static Retrofit provideRetrofitGatewayTalreNiaApi(NetModule instance,
      String BASE_URL_BLUE_COLLAR, Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitGatewayTalreNiaApi(BASE_URL_BLUE_COLLAR, gson, okHttpClient));
  }
}

package com.welrero.app.newarchitecture.core.hilt;

import com.google.gson.Gson;

import dl.c_2;
import dl.d_2;

import retrofit2.Retrofit;

import wn.a_2;

import xp.z_2;

/**
 * This builds the Retrofit for the company base URL. It differs from its sibling factories only in
 * its URL provider and module method. All three providers are read on every get().
 */
public final class NetModule_ProvideRetrofitCompanyFactory implements d_2<Retrofit> {
  private final NetModule module;

  private final a_2<String> bASE_URL_COMPANYProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<z_2> okHttpClientProvider;

  public NetModule_ProvideRetrofitCompanyFactory(NetModule module,
      a_2<String> bASE_URL_COMPANYProvider, a_2<Gson> gsonProvider,
      a_2<z_2> okHttpClientProvider) {
    this.module = module;
    this.bASE_URL_COMPANYProvider = bASE_URL_COMPANYProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitCompany(module, bASE_URL_COMPANYProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideRetrofitCompanyFactory create(NetModule module,
      a_2<String> bASE_URL_COMPANYProvider, a_2<Gson> gsonProvider,
      a_2<z_2> okHttpClientProvider) {
    return new NetModule_ProvideRetrofitCompanyFactory(module, bASE_URL_COMPANYProvider, gsonProvider, okHttpClientProvider);
  }

  /**
   * The arguments follow NetModule.provideRetrofitCompany. The URL string is handed over
   * unchanged, and the result passes through c_2.d.
   */
  public static Retrofit provideRetrofitCompany(NetModule instance, String BASE_URL_COMPANY,
      Gson gson, z_2 okHttpClient) {
    return c_2.d(instance.provideRetrofitCompany(BASE_URL_COMPANY, gson, okHttpClient));
  }
}

/*
 * Supplies the Retrofit instance for the company base URL by handing a URL String, a Gson and an
 * OkHttpClient to NetModule.provideRetrofitCompany. The Providers are stored at construction and
 * resolved only inside get(). get() goes through the static provideRetrofitCompany, so a caller
 * that already holds resolved values can use that path directly.
 */
package com.welrero.app.newarchitecture.core.hilt;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import retrofit2.Retrofit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideRetrofitCompanyFactory implements Factory<Retrofit> {
  private final NetModule module;

  /**
   * Source of the company base URL string; its value is read fresh on each get().
   */
  private final Provider<String> bASE_URL_COMPANYProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideRetrofitCompanyFactory(NetModule module,
      Provider<String> bASE_URL_COMPANYProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.bASE_URL_COMPANYProvider = bASE_URL_COMPANYProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are resolved left to right (URL, Gson, client), and a failure in any provider
    // stops the call before the module runs.
    return provideRetrofitCompany(module, bASE_URL_COMPANYProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideRetrofitCompanyFactory create(NetModule module,
      Provider<String> bASE_URL_COMPANYProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideRetrofitCompanyFactory(module, bASE_URL_COMPANYProvider, gsonProvider, okHttpClientProvider);
  }

  /**
   * The arguments follow NetModule.provideRetrofitCompany. The URL string is handed over
   * unchanged, and the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static Retrofit provideRetrofitCompany(NetModule instance, String BASE_URL_COMPANY,
      Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitCompany(BASE_URL_COMPANY, gson, okHttpClient));
  }
}

/*
 * Supplies the OkHttpClient for dependency injection. It gathers nine inputs: the profiler,
 * offline cache, HTTP logging, header, Chucker and log interceptors, plus an Authenticator, a
 * CustomTrust and a Cache. It passes them to NetModule.provideOkHttpClient. The constructor or
 * create() stores one Provider per input, and get() resolves every provider and hands the values
 * to the static provideOkHttpClient, which delegates to the module. How the client is put together
 * from these parts is left wholly to NetModule; this class only fixes the argument order and the
 * null check on the result.
 */
package com.welrero.app.newarchitecture.core.hilt;

import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor;
import dagger.internal.Preconditions;
import okhttp3.Authenticator;
import okhttp3.logging.HttpLoggingInterceptor;
import com.welrero.app.network.CustomTrust;
import com.welrero.app.network.HeaderInterceptor;
import com.welrero.app.network.LogInterceptor;
import com.welrero.app.network.OfflineCacheInterceptor;

import dagger.internal.Factory;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Module instance whose provideOkHttpClient builds the client; it is stored as given and used by
   * every get() call.
   */
  private final NetModule module;

  /**
   * Each Provider field is kept unresolved until get(), so creating the factory does not build any
   * interceptor, trust or cache object.
   */
  private final Provider<OkHttpProfilerInterceptor> okHttpProfilerInterceptorProvider;

  private final Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  private final Provider<LogInterceptor> logInterceptorProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<CustomTrust> customTrustProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Stores the module and all nine providers without checking them for null; a null provider fails
   * only later, when get() calls it.
   */
  public NetModule_ProvideOkHttpClientFactory(NetModule module,
      Provider<OkHttpProfilerInterceptor> okHttpProfilerInterceptorProvider,
      Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<LogInterceptor> logInterceptorProvider,
      Provider<Authenticator> authenticatorProvider, Provider<CustomTrust> customTrustProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.okHttpProfilerInterceptorProvider = okHttpProfilerInterceptorProvider;
    this.offlineCacheInterceptorProvider = offlineCacheInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.logInterceptorProvider = logInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.customTrustProvider = customTrustProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolves all nine providers on every call, left to right in parameter order (profiler first,
    // cache last), and keeps nothing, so two calls reach NetModule twice unless the providers or
    // the caller hold on to the result.
    return provideOkHttpClient(module, okHttpProfilerInterceptorProvider.get(), offlineCacheInterceptorProvider.get(), loggingInterceptorProvider.get(), headerInterceptorProvider.get(), chuckerInterceptorProvider.get(), logInterceptorProvider.get(), authenticatorProvider.get(), customTrustProvider.get(), cacheProvider.get());
  }

  /**
   * Same as the constructor, with the arguments in the same order; it adds no checks.
   */
  public static NetModule_ProvideOkHttpClientFactory create(NetModule module,
      Provider<OkHttpProfilerInterceptor> okHttpProfilerInterceptorProvider,
      Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<LogInterceptor> logInterceptorProvider,
      Provider<Authenticator> authenticatorProvider, Provider<CustomTrust> customTrustProvider,
      Provider<Cache> cacheProvider) {
    return new NetModule_ProvideOkHttpClientFactory(module, okHttpProfilerInterceptorProvider, offlineCacheInterceptorProvider, loggingInterceptorProvider, headerInterceptorProvider, chuckerInterceptorProvider, logInterceptorProvider, authenticatorProvider, customTrustProvider, cacheProvider);
  }

  /**
   * This static form takes objects that are already resolved, so callers can skip the providers.
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static OkHttpClient provideOkHttpClient(NetModule instance,
      OkHttpProfilerInterceptor okHttpProfilerInterceptor,
      OfflineCacheInterceptor offlineCacheInterceptor, HttpLoggingInterceptor loggingInterceptor,
      HeaderInterceptor headerInterceptor, ChuckerInterceptor chuckerInterceptor,
      LogInterceptor logInterceptor, Authenticator authenticator, CustomTrust customTrust,
      Cache cache) {
    // A null return from the module ends in a NullPointerException here, while the nine arguments
    // themselves are passed on with no check.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(okHttpProfilerInterceptor, offlineCacheInterceptor, loggingInterceptor, headerInterceptor, chuckerInterceptor, logInterceptor, authenticator, customTrust, cache));
  }
}

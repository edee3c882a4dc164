package com.welrero.app.newarchitecture.core.hilt;

import com.welrero.app.network.CustomTrust;
import com.welrero.app.network.HeaderInterceptor;
import com.welrero.app.network.LogInterceptor;
import com.welrero.app.network.OfflineCacheInterceptor;

import dl.d_2;

import k8.b_2;

import wn.a_2;

import xp.c_2;
import xp.z_2;

/**
 * Each get() reads all nine providers and hands the results to the module. No built client is held
 * here, so any reuse depends on how the providers and the module are set up.
 */
public final class NetModule_ProvideOkHttpClientFactory implements d_2<z_2> {
  private final NetModule module;

  private final a_2<bj.a_2> okHttpProfilerInterceptorProvider;

  private final a_2<OfflineCacheInterceptor> offlineCacheInterceptorProvider;

  private final a_2<nq.a_2> loggingInterceptorProvider;

  private final a_2<HeaderInterceptor> headerInterceptorProvider;

  private final a_2<b_2> chuckerInterceptorProvider;

  private final a_2<LogInterceptor> logInterceptorProvider;

  private final a_2<xp.b_2> authenticatorProvider;

  private final a_2<CustomTrust> customTrustProvider;

  private final a_2<c_2> cacheProvider;

  /**
   * The providers are only stored here. None is read until get(), so building this factory builds
   * no interceptor, authenticator, trust setup or cache.
   */
  public NetModule_ProvideOkHttpClientFactory(NetModule module,
      a_2<bj.a_2> okHttpProfilerInterceptorProvider,
      a_2<OfflineCacheInterceptor> offlineCacheInterceptorProvider,
      a_2<nq.a_2> loggingInterceptorProvider,
      a_2<HeaderInterceptor> headerInterceptorProvider,
      a_2<b_2> chuckerInterceptorProvider,
      a_2<LogInterceptor> logInterceptorProvider,
      a_2<xp.b_2> authenticatorProvider, a_2<CustomTrust> customTrustProvider,
      a_2<c_2> cacheProvider) {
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
  public z_2 get() {
    // The arguments follow the parameter order of provideOkHttpClient. Every call reads every
    // provider again.
    return provideOkHttpClient(module, okHttpProfilerInterceptorProvider.get(), offlineCacheInterceptorProvider.get(), loggingInterceptorProvider.get(), headerInterceptorProvider.get(), chuckerInterceptorProvider.get(), logInterceptorProvider.get(), authenticatorProvider.get(), customTrustProvider.get(), cacheProvider.get());
  }

  public static NetModule_ProvideOkHttpClientFactory create(NetModule module,
      a_2<bj.a_2> okHttpProfilerInterceptorProvider,
      a_2<OfflineCacheInterceptor> offlineCacheInterceptorProvider,
      a_2<nq.a_2> loggingInterceptorProvider,
      a_2<HeaderInterceptor> headerInterceptorProvider,
      a_2<b_2> chuckerInterceptorProvider,
      a_2<LogInterceptor> logInterceptorProvider,
      a_2<xp.b_2> authenticatorProvider, a_2<CustomTrust> customTrustProvider,
      a_2<c_2> cacheProvider) {
    return new NetModule_ProvideOkHttpClientFactory(module, okHttpProfilerInterceptorProvider, offlineCacheInterceptorProvider, loggingInterceptorProvider, headerInterceptorProvider, chuckerInterceptorProvider, logInterceptorProvider, authenticatorProvider, customTrustProvider, cacheProvider);
  }

  /**
   * This static form takes objects that are already resolved, so callers can skip the providers.
   * The module's result passes through dl.c_2.d before it is returned.
   */
  public static z_2 provideOkHttpClient(NetModule instance,
      bj.a_2 okHttpProfilerInterceptor,
      OfflineCacheInterceptor offlineCacheInterceptor, nq.a_2 loggingInterceptor,
      HeaderInterceptor headerInterceptor, b_2 chuckerInterceptor,
      LogInterceptor logInterceptor, xp.b_2 authenticator, CustomTrust customTrust,
      c_2 cache) {
    return dl.c_2.d(instance.provideOkHttpClient(okHttpProfilerInterceptor, offlineCacheInterceptor, loggingInterceptor, headerInterceptor, chuckerInterceptor, logInterceptor, authenticator, customTrust, cache));
  }
}

package com.welrero.app.newarchitecture.core.hilt;

import bj.a_2;

import dl.c_2;
import dl.d_2;

/**
 * This factory has no dependencies besides the module. Every get() asks NetModule for the
 * interceptor again, and no instance is kept in this class.
 */
public final class NetModule_ProvideOkHttpProfilerInterceptorFactory implements d_2<a_2> {
  private final NetModule module;

  public NetModule_ProvideOkHttpProfilerInterceptorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public a_2 get() {
    return provideOkHttpProfilerInterceptor(module);
  }

  public static NetModule_ProvideOkHttpProfilerInterceptorFactory create(NetModule module) {
    return new NetModule_ProvideOkHttpProfilerInterceptorFactory(module);
  }

  public static a_2 provideOkHttpProfilerInterceptor(NetModule instance) {
    return c_2.d(instance.provideOkHttpProfilerInterceptor());
  }
}

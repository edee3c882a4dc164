/*
 * Supplies the OkHttpProfilerInterceptor for injection by calling
 * NetModule.provideOkHttpProfilerInterceptor on the stored module; get() takes no other inputs and
 * delegates to the static form, which throws NullPointerException through
 * Preconditions.checkNotNullFromProvides if the module returns null.
 */
package com.welrero.app.newarchitecture.core.hilt;

import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NetModule_ProvideOkHttpProfilerInterceptorFactory implements Factory<OkHttpProfilerInterceptor> {
  private final NetModule module;

  public NetModule_ProvideOkHttpProfilerInterceptorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public OkHttpProfilerInterceptor get() {
    // Calls the module anew on each get(), keeping no instance.
    return provideOkHttpProfilerInterceptor(module);
  }

  public static NetModule_ProvideOkHttpProfilerInterceptorFactory create(NetModule module) {
    return new NetModule_ProvideOkHttpProfilerInterceptorFactory(module);
  }

  public static OkHttpProfilerInterceptor provideOkHttpProfilerInterceptor(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpProfilerInterceptor());
  }
}

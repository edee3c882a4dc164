/*
 * Supplies CommonService by resolving Retrofit and passing it to NetModule.provideCommonService.
 * The module and the Retrofit provider are stored at construction, and resolution waits until
 * get().
 */
package com.welrero.app.newarchitecture.core.hilt;

import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideCommonServiceFactory implements Factory<CommonService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideCommonServiceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonService get() {
    // A new Retrofit lookup and a new module call happen on every get(); this factory keeps
    // nothing.
    return provideCommonService(module, retrofitProvider.get());
  }

  public static NetModule_ProvideCommonServiceFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideCommonServiceFactory(module, retrofitProvider);
  }

  public static CommonService provideCommonService(NetModule instance, Retrofit retrofit) {
    // Null from the module throws NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonService(retrofit));
  }
}

/*
 * Supplies CompanyService by resolving Retrofit and handing it to NetModule.provideCompanyService.
 * Nothing is resolved when the factory is built, only when get() runs.
 */
package com.welrero.app.newarchitecture.core.hilt;

import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideCompanyServiceFactory implements Factory<CompanyService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideCompanyServiceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CompanyService get() {
    // Retrofit comes from the provider on each get(), so sharing depends on that provider's
    // binding.
    return provideCompanyService(module, retrofitProvider.get());
  }

  public static NetModule_ProvideCompanyServiceFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideCompanyServiceFactory(module, retrofitProvider);
  }

  public static CompanyService provideCompanyService(NetModule instance, Retrofit retrofit) {
    // A null service from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyService(retrofit));
  }
}

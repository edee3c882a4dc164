/*
 * Dagger factory that builds PhoneUseCaseImp from a PhoneRepository provider and a PhoneMapper
 * provider. create wraps the providers, get() reads each provider once per call and hands the
 * results to newInstance, which constructs the use case and can be used without providers.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.phone;

import com.welrero.app.newarchitecture.feature.common.data.repository.phone.PhoneRepository;
import com.welrero.app.newarchitecture.feature.common.domain.mapper.PhoneMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneUseCaseImp_Factory implements Factory {
  private final Provider phoneRepositoryProvider;

  private final Provider phoneMapperProvider;

  public PhoneUseCaseImp_Factory(Provider phoneRepositoryProvider,
      Provider phoneMapperProvider) {
    this.phoneRepositoryProvider = phoneRepositoryProvider;
    this.phoneMapperProvider = phoneMapperProvider;
  }

  @Override
  public PhoneUseCaseImp get() {
    // Both provider results are cast from Object because the Provider fields are raw; the wrong
    // type throws ClassCastException here.
    return newInstance((PhoneRepository) phoneRepositoryProvider.get(), (PhoneMapper) phoneMapperProvider.get());
  }

  public static PhoneUseCaseImp_Factory create(Provider phoneRepositoryProvider,
      Provider phoneMapperProvider) {
    return new PhoneUseCaseImp_Factory(phoneRepositoryProvider, phoneMapperProvider);
  }

  public static PhoneUseCaseImp newInstance(PhoneRepository phoneRepository,
      PhoneMapper phoneMapper) {
    return new PhoneUseCaseImp(phoneRepository, phoneMapper);
  }
}

/*
 * Lets Dagger build AutoLoginUseCaseImp objects from a stored Provider of AutoLoginRepository.
 * get() takes a repository from that provider and passes it to newInstance, which calls the
 * constructor. create is the static way to build the factory itself.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.autologin;

import com.welrero.app.newarchitecture.feature.common.data.repository.autologin.AutoLoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoLoginUseCaseImp_Factory implements Factory<AutoLoginUseCaseImp> {
  private final Provider<AutoLoginRepository> autoLoginRepositoryProvider;

  public AutoLoginUseCaseImp_Factory(Provider<AutoLoginRepository> autoLoginRepositoryProvider) {
    this.autoLoginRepositoryProvider = autoLoginRepositoryProvider;
  }

  @Override
  public AutoLoginUseCaseImp get() {
    // The provider is asked again on every call, and newInstance always constructs a new use case,
    // so no use case object is reused between calls.
    return newInstance(autoLoginRepositoryProvider.get());
  }

  public static AutoLoginUseCaseImp_Factory create(
      Provider<AutoLoginRepository> autoLoginRepositoryProvider) {
    return new AutoLoginUseCaseImp_Factory(autoLoginRepositoryProvider);
  }

  public static AutoLoginUseCaseImp newInstance(AutoLoginRepository repository) {
    return new AutoLoginUseCaseImp(repository);
  }
}

package com.welrero.app.newarchitecture.feature.common.domain.usecase.autologin;

import com.welrero.app.newarchitecture.feature.common.data.repository.autologin.AutoLoginRepository;

import dl.d_2;

import wn.a_2;

/**
 * Builds AutoLoginUseCaseImp from the repository provider held for this factory's lifetime.
 */
public final class AutoLoginUseCaseImp_Factory implements d_2<AutoLoginUseCaseImp> {
  private final a_2<AutoLoginRepository> autoLoginRepositoryProvider;

  public AutoLoginUseCaseImp_Factory(a_2<AutoLoginRepository> autoLoginRepositoryProvider) {
    this.autoLoginRepositoryProvider = autoLoginRepositoryProvider;
  }

  @Override
  public AutoLoginUseCaseImp get() {
    return newInstance(autoLoginRepositoryProvider.get());
  }

  public static AutoLoginUseCaseImp_Factory create(
      a_2<AutoLoginRepository> autoLoginRepositoryProvider) {
    return new AutoLoginUseCaseImp_Factory(autoLoginRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static AutoLoginUseCaseImp newInstance(AutoLoginRepository repository) {
    return new AutoLoginUseCaseImp(repository);
  }
}

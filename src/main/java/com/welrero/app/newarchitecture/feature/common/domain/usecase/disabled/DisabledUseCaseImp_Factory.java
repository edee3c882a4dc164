package com.welrero.app.newarchitecture.feature.common.domain.usecase.disabled;

import com.welrero.app.newarchitecture.feature.common.data.repository.disabled.DisabledRepository;

import dl.d_2;

import wn.a_2;

/**
 * Builds DisabledUseCaseImp from the repository provider alone.
 */
public final class DisabledUseCaseImp_Factory implements d_2<DisabledUseCaseImp> {
  private final a_2<DisabledRepository> repositoryProvider;

  public DisabledUseCaseImp_Factory(a_2<DisabledRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DisabledUseCaseImp get() {
    return newInstance(repositoryProvider.get());
  }

  public static DisabledUseCaseImp_Factory create(
      a_2<DisabledRepository> repositoryProvider) {
    return new DisabledUseCaseImp_Factory(repositoryProvider);
  }

  public static DisabledUseCaseImp newInstance(DisabledRepository repository) {
    return new DisabledUseCaseImp(repository);
  }
}

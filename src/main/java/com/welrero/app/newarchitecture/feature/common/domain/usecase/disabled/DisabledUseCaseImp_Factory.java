/*
 * Lets Dagger build DisabledUseCaseImp objects from a stored Provider of DisabledRepository. get()
 * asks that provider for a repository and forwards it to newInstance, which constructs the use
 * case.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.disabled;

import com.welrero.app.newarchitecture.feature.common.data.repository.disabled.DisabledRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisabledUseCaseImp_Factory implements Factory<DisabledUseCaseImp> {
  private final Provider<DisabledRepository> repositoryProvider;

  public DisabledUseCaseImp_Factory(Provider<DisabledRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DisabledUseCaseImp get() {
    return newInstance(repositoryProvider.get());
  }

  public static DisabledUseCaseImp_Factory create(
      Provider<DisabledRepository> repositoryProvider) {
    return new DisabledUseCaseImp_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller that already holds a DisabledRepository can build the use case directly,
   * with no Provider or factory involved.
   */
  public static DisabledUseCaseImp newInstance(DisabledRepository repository) {
    return new DisabledUseCaseImp(repository);
  }
}

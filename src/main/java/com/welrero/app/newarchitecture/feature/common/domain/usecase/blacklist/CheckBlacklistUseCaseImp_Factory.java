/*
 * Lets Dagger build CheckBlacklistUseCaseImp objects from two stored providers, one for
 * CheckBlacklistRepository and one for CheckBlacklistMapper. get() draws a value from each
 * provider and hands both to newInstance, which passes them straight to the constructor. create
 * builds the factory from the same two providers.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist;

import com.welrero.app.newarchitecture.feature.common.data.repository.blacklist.CheckBlacklistRepository;
import com.welrero.app.newarchitecture.feature.common.domain.mapper.CheckBlacklistMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckBlacklistUseCaseImp_Factory implements Factory<CheckBlacklistUseCaseImp> {
  private final Provider<CheckBlacklistRepository> repositoryProvider;

  private final Provider<CheckBlacklistMapper> checkBlacklistMapperProvider;

  public CheckBlacklistUseCaseImp_Factory(Provider<CheckBlacklistRepository> repositoryProvider,
      Provider<CheckBlacklistMapper> checkBlacklistMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.checkBlacklistMapperProvider = checkBlacklistMapperProvider;
  }

  @Override
  public CheckBlacklistUseCaseImp get() {
    // Java evaluates arguments left to right, so the repository is fetched before the mapper, in
    // the same order as newInstance's parameters; each call gets fresh values from both providers.
    return newInstance(repositoryProvider.get(), checkBlacklistMapperProvider.get());
  }

  public static CheckBlacklistUseCaseImp_Factory create(
      Provider<CheckBlacklistRepository> repositoryProvider,
      Provider<CheckBlacklistMapper> checkBlacklistMapperProvider) {
    return new CheckBlacklistUseCaseImp_Factory(repositoryProvider, checkBlacklistMapperProvider);
  }

  /**
   * Static, so a caller that already holds a repository and a mapper can build the use case
   * directly, without a factory or any providers.
   */
  public static CheckBlacklistUseCaseImp newInstance(CheckBlacklistRepository repository,
      CheckBlacklistMapper mapper) {
    return new CheckBlacklistUseCaseImp(repository, mapper);
  }
}

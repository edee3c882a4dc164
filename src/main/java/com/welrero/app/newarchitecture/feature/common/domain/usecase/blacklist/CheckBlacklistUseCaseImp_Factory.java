package com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist;

import com.welrero.app.newarchitecture.feature.common.data.repository.blacklist.CheckBlacklistRepository;
import com.welrero.app.newarchitecture.feature.common.domain.mapper.CheckBlacklistMapper;

import dl.d_2;

import wn.a_2;

/**
 * Holds one provider per CheckBlacklistUseCaseImp constructor argument: repository first, then
 * mapper.
 */
public final class CheckBlacklistUseCaseImp_Factory implements d_2<CheckBlacklistUseCaseImp> {
  private final a_2<CheckBlacklistRepository> repositoryProvider;

  private final a_2<CheckBlacklistMapper> checkBlacklistMapperProvider;

  public CheckBlacklistUseCaseImp_Factory(a_2<CheckBlacklistRepository> repositoryProvider,
      a_2<CheckBlacklistMapper> checkBlacklistMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.checkBlacklistMapperProvider = checkBlacklistMapperProvider;
  }

  @Override
  public CheckBlacklistUseCaseImp get() {
    // Both providers are read on every call, and the order must stay repository then mapper to
    // match newInstance.
    return newInstance(repositoryProvider.get(), checkBlacklistMapperProvider.get());
  }

  public static CheckBlacklistUseCaseImp_Factory create(
      a_2<CheckBlacklistRepository> repositoryProvider,
      a_2<CheckBlacklistMapper> checkBlacklistMapperProvider) {
    return new CheckBlacklistUseCaseImp_Factory(repositoryProvider, checkBlacklistMapperProvider);
  }

  /**
   * Argument order mirrors the CheckBlacklistUseCaseImp constructor, so keep the two in step.
   */
  public static CheckBlacklistUseCaseImp newInstance(CheckBlacklistRepository repository,
      CheckBlacklistMapper mapper) {
    return new CheckBlacklistUseCaseImp(repository, mapper);
  }
}

package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.support;

import com.welrero.app.newarchitecture.feature.talrenia.data.repository.support.SupportRepository;
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.SupportMapper;

import dl.d_2;

import wn.a_2;

/**
 * Builds SupportUseCaseImp from a repository provider and a mapper provider, keeping no instance
 * of its own.
 */
public final class SupportUseCaseImp_Factory implements d_2<SupportUseCaseImp> {
  private final a_2<SupportRepository> supportRepositoryProvider;

  private final a_2<SupportMapper> supportMapperProvider;

  public SupportUseCaseImp_Factory(a_2<SupportRepository> supportRepositoryProvider,
      a_2<SupportMapper> supportMapperProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.supportMapperProvider = supportMapperProvider;
  }

  @Override
  public SupportUseCaseImp get() {
    return newInstance(supportRepositoryProvider.get(), supportMapperProvider.get());
  }

  public static SupportUseCaseImp_Factory create(
      a_2<SupportRepository> supportRepositoryProvider,
      a_2<SupportMapper> supportMapperProvider) {
    return new SupportUseCaseImp_Factory(supportRepositoryProvider, supportMapperProvider);
  }

  /**
   * Builds the use case directly from dependencies already at hand, without going through
   * providers.
   */
  public static SupportUseCaseImp newInstance(SupportRepository supportRepository,
      SupportMapper supportMapper) {
    return new SupportUseCaseImp(supportRepository, supportMapper);
  }
}

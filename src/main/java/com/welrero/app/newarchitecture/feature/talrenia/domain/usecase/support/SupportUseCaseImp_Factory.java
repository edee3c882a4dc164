/*
 * Dagger factory for SupportUseCaseImp, which needs a SupportRepository and a SupportMapper. The
 * constructor captures the providers, and get() resolves both and passes them to newInstance,
 * which holds the single constructor call. A change to the use case constructor therefore has to
 * be matched in newInstance, get() and create.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.support;

import com.welrero.app.newarchitecture.feature.talrenia.data.repository.support.SupportRepository;
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.SupportMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportUseCaseImp_Factory implements Factory<SupportUseCaseImp> {
  private final Provider<SupportRepository> supportRepositoryProvider;

  private final Provider<SupportMapper> supportMapperProvider;

  public SupportUseCaseImp_Factory(Provider<SupportRepository> supportRepositoryProvider,
      Provider<SupportMapper> supportMapperProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.supportMapperProvider = supportMapperProvider;
  }

  @Override
  public SupportUseCaseImp get() {
    // Resolves the repository provider first, then the mapper provider. Each call constructs a new
    // SupportUseCaseImp, even when the providers hand back shared instances.
    return newInstance(supportRepositoryProvider.get(), supportMapperProvider.get());
  }

  /**
   * Wraps the two providers without calling them, so resolution waits until get().
   */
  public static SupportUseCaseImp_Factory create(
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<SupportMapper> supportMapperProvider) {
    return new SupportUseCaseImp_Factory(supportRepositoryProvider, supportMapperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without any provider
   * lookups.
   */
  public static SupportUseCaseImp newInstance(SupportRepository supportRepository,
      SupportMapper supportMapper) {
    return new SupportUseCaseImp(supportRepository, supportMapper);
  }
}

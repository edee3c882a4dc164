/*
 * Dagger factory that creates AgreementUseCaseImp from an agreement repository and mapper obtained
 * through two providers.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement;

import com.welrero.app.newarchitecture.feature.common.data.repository.agreement.AgreementRepository;
import com.welrero.app.newarchitecture.feature.common.domain.mapper.AgreementMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementUseCaseImp_Factory implements Factory {
  private final Provider agreementRepositoryProvider;

  private final Provider agreementMapperProvider;

  public AgreementUseCaseImp_Factory(Provider agreementRepositoryProvider,
      Provider agreementMapperProvider) {
    this.agreementRepositoryProvider = agreementRepositoryProvider;
    this.agreementMapperProvider = agreementMapperProvider;
  }

  /**
   * Each call asks both providers for a value and casts it from the raw Provider type, so every
   * get() constructs a separate AgreementUseCaseImp.
   */
  @Override
  public AgreementUseCaseImp get() {
    return newInstance((AgreementRepository) agreementRepositoryProvider.get(),
        (AgreementMapper) agreementMapperProvider.get());
  }

  /**
   * Only stores the two providers; nothing is resolved until get() is called.
   */
  public static AgreementUseCaseImp_Factory create(
      Provider agreementRepositoryProvider,
      Provider agreementMapperProvider) {
    return new AgreementUseCaseImp_Factory(agreementRepositoryProvider, agreementMapperProvider);
  }

  /**
   * Creates the use case straight from given instances, bypassing the providers.
   */
  public static AgreementUseCaseImp newInstance(AgreementRepository agreementRepository,
      AgreementMapper agreementMapper) {
    return new AgreementUseCaseImp(agreementRepository, agreementMapper);
  }
}

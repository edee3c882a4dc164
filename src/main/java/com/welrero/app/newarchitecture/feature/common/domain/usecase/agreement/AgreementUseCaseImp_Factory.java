package com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement;

import com.welrero.app.newarchitecture.feature.common.data.repository.agreement.AgreementRepository;
import com.welrero.app.newarchitecture.feature.common.domain.mapper.AgreementMapper;

import dl.d_2;

import wn.a_2;

/**
 * Creates a new AgreementUseCaseImp on every get() call from the two providers. It holds only the
 * providers, not a built instance.
 */
public final class AgreementUseCaseImp_Factory implements d_2 {
  private final a_2 agreementRepositoryProvider;

  private final a_2 agreementMapperProvider;

  public AgreementUseCaseImp_Factory(a_2 agreementRepositoryProvider,
      a_2 agreementMapperProvider) {
    this.agreementRepositoryProvider = agreementRepositoryProvider;
    this.agreementMapperProvider = agreementMapperProvider;
  }

  @Override
  public AgreementUseCaseImp get() {
    // These casts throw ClassCastException if a provider returns an object that is not the
    // expected repository or mapper.
    return newInstance((AgreementRepository) agreementRepositoryProvider.get(),
        (AgreementMapper) agreementMapperProvider.get());
  }

  public static AgreementUseCaseImp_Factory create(
      a_2 agreementRepositoryProvider,
      a_2 agreementMapperProvider) {
    return new AgreementUseCaseImp_Factory(agreementRepositoryProvider, agreementMapperProvider);
  }

  public static AgreementUseCaseImp newInstance(AgreementRepository agreementRepository,
      AgreementMapper agreementMapper) {
    return new AgreementUseCaseImp(agreementRepository, agreementMapper);
  }
}

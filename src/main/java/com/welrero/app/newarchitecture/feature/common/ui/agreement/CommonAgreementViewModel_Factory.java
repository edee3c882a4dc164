package com.welrero.app.newarchitecture.feature.common.ui.agreement;

import com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement.AgreementUseCase;

import dl.d_2;

import wn.a_2;

/**
 * Creates CommonAgreementViewModel with an AgreementUseCase. Each get() asks the source once and
 * builds a new view model, so no instance is shared between calls.
 */
public final class CommonAgreementViewModel_Factory implements d_2 {
  private final a_2 agreementUseCaseProvider;

  public CommonAgreementViewModel_Factory(a_2 agreementUseCaseProvider) {
    this.agreementUseCaseProvider = agreementUseCaseProvider;
  }

  @Override
  public CommonAgreementViewModel get() {
    return newInstance((AgreementUseCase) agreementUseCaseProvider.get());
  }

  public static CommonAgreementViewModel_Factory create(
      a_2 agreementUseCaseProvider) {
    return new CommonAgreementViewModel_Factory(agreementUseCaseProvider);
  }

  public static CommonAgreementViewModel newInstance(AgreementUseCase agreementUseCase) {
    return new CommonAgreementViewModel(agreementUseCase);
  }
}

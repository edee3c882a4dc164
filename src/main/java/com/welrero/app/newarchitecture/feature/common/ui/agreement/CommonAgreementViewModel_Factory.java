/*
 * Dagger factory that builds CommonAgreementViewModel from a single AgreementUseCase provider.
 * create wraps the provider, get() reads it each time a view model is requested, and newInstance
 * performs the construction.
 */
package com.welrero.app.newarchitecture.feature.common.ui.agreement;

import com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement.AgreementUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonAgreementViewModel_Factory implements Factory {
  private final Provider agreementUseCaseProvider;

  public CommonAgreementViewModel_Factory(Provider agreementUseCaseProvider) {
    this.agreementUseCaseProvider = agreementUseCaseProvider;
  }

  @Override
  public CommonAgreementViewModel get() {
    // The raw provider returns Object, so the value is cast to AgreementUseCase before
    // construction.
    return newInstance((AgreementUseCase) agreementUseCaseProvider.get());
  }

  public static CommonAgreementViewModel_Factory create(
      Provider agreementUseCaseProvider) {
    return new CommonAgreementViewModel_Factory(agreementUseCaseProvider);
  }

  public static CommonAgreementViewModel newInstance(AgreementUseCase agreementUseCase) {
    return new CommonAgreementViewModel(agreementUseCase);
  }
}

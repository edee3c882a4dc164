/*
 * Creates NAVCompanyPaymentFirstStepViewModel objects for injection from two providers, one for
 * PaymentUseCase and one for SavedStateHandle. get draws one value from each provider and passes
 * them to newInstance, which calls the constructor. create is a static wrapper around the
 * constructor.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.firststep;

import androidx.lifecycle.SavedStateHandle;

import com.welrero.app.newarchitecture.feature.common.domain.usecase.payment.PaymentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NAVCompanyPaymentFirstStepViewModel_Factory implements Factory {
  private final Provider paymentUseCaseProvider;

  private final Provider savedStateHandleProvider;

  public NAVCompanyPaymentFirstStepViewModel_Factory(
      Provider paymentUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NAVCompanyPaymentFirstStepViewModel get() {
    // Each call asks both providers again, so every new view model gets whatever they return at
    // that moment. The unchecked casts throw ClassCastException if a provider yields the wrong
    // type.
    return newInstance((PaymentUseCase) paymentUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static NAVCompanyPaymentFirstStepViewModel_Factory create(
      Provider paymentUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new NAVCompanyPaymentFirstStepViewModel_Factory(paymentUseCaseProvider, savedStateHandleProvider);
  }

  public static NAVCompanyPaymentFirstStepViewModel newInstance(PaymentUseCase paymentUseCase,
      SavedStateHandle savedStateHandle) {
    return new NAVCompanyPaymentFirstStepViewModel(paymentUseCase, savedStateHandle);
  }
}

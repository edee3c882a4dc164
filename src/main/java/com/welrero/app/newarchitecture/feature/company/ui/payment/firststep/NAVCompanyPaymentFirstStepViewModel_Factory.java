package com.welrero.app.newarchitecture.feature.company.ui.payment.firststep;

import androidx.lifecycle.SavedStateHandle;

import com.welrero.app.newarchitecture.feature.common.domain.usecase.payment.PaymentUseCase;

import dl.d_2;

import wn.a_2;

/**
 * Holds providers rather than instances, so dependencies are read at get time, not when the
 * factory is made.
 */
public final class NAVCompanyPaymentFirstStepViewModel_Factory implements d_2 {
  private final a_2 paymentUseCaseProvider;

  private final a_2 savedStateHandleProvider;

  public NAVCompanyPaymentFirstStepViewModel_Factory(
      a_2 paymentUseCaseProvider,
      a_2 savedStateHandleProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NAVCompanyPaymentFirstStepViewModel get() {
    // Both fields share one provider type, so swapping the constructor arguments would compile but
    // feed the wrong objects. The casts would then fail at runtime.
    return newInstance((PaymentUseCase) paymentUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static NAVCompanyPaymentFirstStepViewModel_Factory create(
      a_2 paymentUseCaseProvider,
      a_2 savedStateHandleProvider) {
    return new NAVCompanyPaymentFirstStepViewModel_Factory(paymentUseCaseProvider, savedStateHandleProvider);
  }

  public static NAVCompanyPaymentFirstStepViewModel newInstance(PaymentUseCase paymentUseCase,
      SavedStateHandle savedStateHandle) {
    return new NAVCompanyPaymentFirstStepViewModel(paymentUseCase, savedStateHandle);
  }
}

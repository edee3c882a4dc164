/*
 * Builds NAVCompanyPaymentLastStepViewModel objects for injection from three providers:
 * PaymentUseCase, PlacesUseCase and AccountUseCase. get pulls one value from each provider and
 * forwards them to newInstance, which calls the constructor in the same argument order. create
 * only wraps the constructor. newInstance lets a caller construct the view model directly, without
 * providers.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.laststep;

import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.payment.PaymentUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.places.PlacesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NAVCompanyPaymentLastStepViewModel_Factory implements Factory {
  private final Provider paymentUseCaseProvider;

  private final Provider placesUseCaseProvider;

  private final Provider accountUseCaseProvider;

  public NAVCompanyPaymentLastStepViewModel_Factory(
      Provider paymentUseCaseProvider,
      Provider placesUseCaseProvider,
      Provider accountUseCaseProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.placesUseCaseProvider = placesUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public NAVCompanyPaymentLastStepViewModel get() {
    // Providers are read left to right, payment then places then account, on every call, so each
    // view model gets fresh provider results. A provider that yields the wrong type makes its cast
    // throw ClassCastException.
    return newInstance((PaymentUseCase) paymentUseCaseProvider.get(), (PlacesUseCase) placesUseCaseProvider.get(), (AccountUseCase) accountUseCaseProvider.get());
  }

  public static NAVCompanyPaymentLastStepViewModel_Factory create(
      Provider paymentUseCaseProvider,
      Provider placesUseCaseProvider,
      Provider accountUseCaseProvider) {
    return new NAVCompanyPaymentLastStepViewModel_Factory(paymentUseCaseProvider, placesUseCaseProvider, accountUseCaseProvider);
  }

  public static NAVCompanyPaymentLastStepViewModel newInstance(PaymentUseCase paymentUseCase,
      PlacesUseCase placesUseCase, AccountUseCase accountUseCase) {
    return new NAVCompanyPaymentLastStepViewModel(paymentUseCase, placesUseCase, accountUseCase);
  }
}

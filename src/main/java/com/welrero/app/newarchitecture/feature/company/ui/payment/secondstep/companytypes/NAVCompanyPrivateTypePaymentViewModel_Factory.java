/*
 * Builds NAVCompanyPrivateTypePaymentViewModel from three providers held as raw types. create
 * stores them in a fixed order: places, account, payment. Each get call reads every provider,
 * casts each value to its use-case type and hands the three to newInstance, which calls the
 * constructor directly.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.companytypes;

import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.payment.PaymentUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.places.PlacesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NAVCompanyPrivateTypePaymentViewModel_Factory implements Factory {
  private final Provider placesUseCaseProvider;

  private final Provider accountUseCaseProvider;

  private final Provider paymentUseCaseProvider;

  public NAVCompanyPrivateTypePaymentViewModel_Factory(
      Provider placesUseCaseProvider,
      Provider accountUseCaseProvider,
      Provider paymentUseCaseProvider) {
    this.placesUseCaseProvider = placesUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
  }

  @Override
  public NAVCompanyPrivateTypePaymentViewModel get() {
    // Each call reads all three providers and builds a new view model. If create received the
    // account provider first, the PlacesUseCase cast would throw ClassCastException.
    return newInstance((PlacesUseCase) placesUseCaseProvider.get(), (AccountUseCase) accountUseCaseProvider.get(), (PaymentUseCase) paymentUseCaseProvider.get());
  }

  public static NAVCompanyPrivateTypePaymentViewModel_Factory create(
      Provider placesUseCaseProvider,
      Provider accountUseCaseProvider,
      Provider paymentUseCaseProvider) {
    return new NAVCompanyPrivateTypePaymentViewModel_Factory(placesUseCaseProvider, accountUseCaseProvider, paymentUseCaseProvider);
  }

  /**
   * Argument order matches the constructor: places, account, then payment.
   */
  public static NAVCompanyPrivateTypePaymentViewModel newInstance(PlacesUseCase placesUseCase, AccountUseCase accountUseCase, PaymentUseCase paymentUseCase) {
    return new NAVCompanyPrivateTypePaymentViewModel(placesUseCase, accountUseCase, paymentUseCase);
  }
}

/*
 * Builds NAVCompanyEnterpriseTypePaymentViewModel from two providers. create stores them; each get
 * call asks both providers for a value, casts it to its use-case type and passes the pair to
 * newInstance, which calls the constructor directly.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.companytypes;

import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.payment.PaymentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NAVCompanyEnterpriseTypePaymentViewModel_Factory implements Factory {
  private final Provider paymentUseCaseProvider;

  private final Provider accountUseCaseProvider;

  public NAVCompanyEnterpriseTypePaymentViewModel_Factory(
      Provider paymentUseCaseProvider,
      Provider accountUseCaseProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public NAVCompanyEnterpriseTypePaymentViewModel get() {
    // The providers are queried on every call, so each get builds a new view model. Swapping the
    // two providers in create makes these casts fail with ClassCastException.
    return newInstance((PaymentUseCase) paymentUseCaseProvider.get(), (AccountUseCase) accountUseCaseProvider.get());
  }

  public static NAVCompanyEnterpriseTypePaymentViewModel_Factory create(
      Provider paymentUseCaseProvider,
      Provider accountUseCaseProvider) {
    return new NAVCompanyEnterpriseTypePaymentViewModel_Factory(paymentUseCaseProvider, accountUseCaseProvider);
  }

  public static NAVCompanyEnterpriseTypePaymentViewModel newInstance(PaymentUseCase paymentUseCase, AccountUseCase accountUseCase) {
    return new NAVCompanyEnterpriseTypePaymentViewModel(paymentUseCase, accountUseCase);
  }
}

/*
 * Dagger factory that builds PaymentUseCaseImp from a PaymentRepository provider and a JobMapper
 * provider. create wraps the providers, get() reads one value from each on every call, and
 * newInstance performs the actual construction so it can also be called directly with ready
 * instances.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.payment;

import com.welrero.app.newarchitecture.feature.common.data.repository.payment.PaymentRepository;
import com.welrero.app.newarchitecture.feature.company.domain.mapper.JobMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentUseCaseImp_Factory implements Factory {
  private final Provider paymentRepositoryProvider;

  private final Provider jobMapperProvider;

  public PaymentUseCaseImp_Factory(Provider paymentRepositoryProvider,
      Provider jobMapperProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.jobMapperProvider = jobMapperProvider;
  }

  @Override
  public PaymentUseCaseImp get() {
    // Raw providers return Object, so both values are cast; a mismatched provider fails at this
    // line with ClassCastException.
    return newInstance((PaymentRepository) paymentRepositoryProvider.get(), (JobMapper) jobMapperProvider.get());
  }

  public static PaymentUseCaseImp_Factory create(Provider paymentRepositoryProvider,
      Provider jobMapperProvider) {
    return new PaymentUseCaseImp_Factory(paymentRepositoryProvider, jobMapperProvider);
  }

  public static PaymentUseCaseImp newInstance(PaymentRepository paymentRepository,
      JobMapper jobMapper) {
    return new PaymentUseCaseImp(paymentRepository, jobMapper);
  }
}

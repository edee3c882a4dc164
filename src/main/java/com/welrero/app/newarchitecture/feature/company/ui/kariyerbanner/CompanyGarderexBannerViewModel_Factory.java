/*
 * Supplies CompanyGarderexBannerViewModel objects for dependency injection. get takes an
 * AccountUseCase from the stored provider and passes it to newInstance, which calls the view
 * model's constructor. create and the public constructor only wrap the provider, so a caller can
 * also build a view model through newInstance without any provider.
 */
package com.welrero.app.newarchitecture.feature.company.ui.kariyerbanner;

import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CompanyGarderexBannerViewModel on every get call. This factory never caches the view
 * model.
 */
public final class CompanyGarderexBannerViewModel_Factory implements Factory {
  private final Provider accountUseCaseProvider;

  public CompanyGarderexBannerViewModel_Factory(Provider accountUseCaseProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public CompanyGarderexBannerViewModel get() {
    // The provider is an untyped raw Provider, so if it yields something other than an
    // AccountUseCase, this cast throws ClassCastException here rather than at construction.
    return newInstance((AccountUseCase) accountUseCaseProvider.get());
  }

  public static CompanyGarderexBannerViewModel_Factory create(
      Provider accountUseCaseProvider) {
    return new CompanyGarderexBannerViewModel_Factory(accountUseCaseProvider);
  }

  public static CompanyGarderexBannerViewModel newInstance(AccountUseCase accountUseCase) {
    return new CompanyGarderexBannerViewModel(accountUseCase);
  }
}

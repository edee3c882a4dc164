/*
 * Creates TalreNiaContactUsViewModel for the Dagger graph. The constructor stores a SupportUseCase
 * provider, and get() resolves that provider and passes the result to newInstance, which calls the
 * view model constructor. create() and newInstance() are static, so callers can build the factory
 * or the view model without an instance.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.settings.contactus;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.support.SupportUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalreNiaContactUsViewModel_Factory implements Factory<TalreNiaContactUsViewModel> {
  private final Provider<SupportUseCase> supportUseCaseProvider;

  public TalreNiaContactUsViewModel_Factory(Provider<SupportUseCase> supportUseCaseProvider) {
    this.supportUseCaseProvider = supportUseCaseProvider;
  }

  @Override
  public TalreNiaContactUsViewModel get() {
    // The provider is asked again on each call, so whether view models share one SupportUseCase
    // depends on how that binding is scoped.
    return newInstance(supportUseCaseProvider.get());
  }

  public static TalreNiaContactUsViewModel_Factory create(
      Provider<SupportUseCase> supportUseCaseProvider) {
    return new TalreNiaContactUsViewModel_Factory(supportUseCaseProvider);
  }

  public static TalreNiaContactUsViewModel newInstance(SupportUseCase supportUseCase) {
    return new TalreNiaContactUsViewModel(supportUseCase);
  }
}

/*
 * Builds CompanyRemoveAccountSuccessViewModel for Dagger. Each get call pulls a SavedStateHandle
 * from the held provider and passes it to newInstance, so every call yields a new view model.
 * create only wraps the provider and builds nothing yet.
 */
package com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccountsuccess;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyRemoveAccountSuccessViewModel_Factory implements Factory {
  private final Provider savedStateHandleProvider;

  public CompanyRemoveAccountSuccessViewModel_Factory(Provider savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CompanyRemoveAccountSuccessViewModel get() {
    // The provider is untyped, so this cast throws ClassCastException if the provider yields
    // anything other than a SavedStateHandle.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get());
  }

  public static CompanyRemoveAccountSuccessViewModel_Factory create(
      Provider savedStateHandleProvider) {
    return new CompanyRemoveAccountSuccessViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold a handle build the view model without going through a provider.
   */
  public static CompanyRemoveAccountSuccessViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CompanyRemoveAccountSuccessViewModel(savedStateHandle);
  }
}

package com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccountsuccess;

import androidx.lifecycle.SavedStateHandle;

import dl.d_2;

import wn.a_2;

public final class CompanyRemoveAccountSuccessViewModel_Factory implements d_2 {
  private final a_2 savedStateHandleProvider;

  public CompanyRemoveAccountSuccessViewModel_Factory(a_2 savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CompanyRemoveAccountSuccessViewModel get() {
    // Each call builds a new view model. The provider's value is cast, so a result that is not a
    // SavedStateHandle throws ClassCastException.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get());
  }

  public static CompanyRemoveAccountSuccessViewModel_Factory create(
      a_2 savedStateHandleProvider) {
    return new CompanyRemoveAccountSuccessViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Builds the view model straight from a handle, without a provider.
   */
  public static CompanyRemoveAccountSuccessViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CompanyRemoveAccountSuccessViewModel(savedStateHandle);
  }
}

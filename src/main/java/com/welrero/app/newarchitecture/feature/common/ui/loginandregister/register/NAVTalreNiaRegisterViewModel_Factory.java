/*
 * Takes the three use case providers used by NAVCompanyRegisterViewModel_Factory plus a fourth for
 * the SavedStateHandle. create() stores the four providers; get() draws one value from each in
 * constructor order, casts them and hands them to newInstance(), which constructs
 * NAVTalreNiaRegisterViewModel directly.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register;

import androidx.lifecycle.SavedStateHandle;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement.AgreementUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.places.PlacesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NAVTalreNiaRegisterViewModel from four providers. Each get() returns a new instance.
 */
public final class NAVTalreNiaRegisterViewModel_Factory implements Factory {
  private final Provider profileUseCaseProvider;

  private final Provider agreementUseCaseProvider;

  private final Provider placesUseCaseProvider;

  /**
   * Supplies the SavedStateHandle, which is passed last to the view model constructor.
   */
  private final Provider savedStateHandleProvider;

  public NAVTalreNiaRegisterViewModel_Factory(Provider profileUseCaseProvider,
      Provider agreementUseCaseProvider,
      Provider placesUseCaseProvider, Provider savedStateHandleProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.agreementUseCaseProvider = agreementUseCaseProvider;
    this.placesUseCaseProvider = placesUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NAVTalreNiaRegisterViewModel get() {
    // Each provider is queried once per call; since the providers are raw types, a wrong value
    // type surfaces here as a ClassCastException.
    return newInstance((ProfileUseCase) profileUseCaseProvider.get(), (AgreementUseCase) agreementUseCaseProvider.get(), (PlacesUseCase) placesUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static NAVTalreNiaRegisterViewModel_Factory create(
      Provider profileUseCaseProvider,
      Provider agreementUseCaseProvider,
      Provider placesUseCaseProvider, Provider savedStateHandleProvider) {
    return new NAVTalreNiaRegisterViewModel_Factory(profileUseCaseProvider, agreementUseCaseProvider, placesUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Skips the providers entirely, so callers supply all four values themselves and their order
   * must match the view model constructor.
   */
  public static NAVTalreNiaRegisterViewModel newInstance(ProfileUseCase profileUseCase,
      AgreementUseCase agreementUseCase, PlacesUseCase placesUseCase, SavedStateHandle savedStateHandle) {
    return new NAVTalreNiaRegisterViewModel(profileUseCase, agreementUseCase, placesUseCase, savedStateHandle);
  }
}

package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register;

import androidx.lifecycle.SavedStateHandle;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement.AgreementUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.places.PlacesUseCase;

import dl.d_2;

import wn.a_2;

/**
 * Builds NAVTalreNiaRegisterViewModel from four providers. Each get() returns a new instance.
 */
public final class NAVTalreNiaRegisterViewModel_Factory implements d_2 {
  private final a_2 profileUseCaseProvider;

  private final a_2 agreementUseCaseProvider;

  private final a_2 placesUseCaseProvider;

  private final a_2 savedStateHandleProvider;

  public NAVTalreNiaRegisterViewModel_Factory(a_2 profileUseCaseProvider,
      a_2 agreementUseCaseProvider,
      a_2 placesUseCaseProvider, a_2 savedStateHandleProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.agreementUseCaseProvider = agreementUseCaseProvider;
    this.placesUseCaseProvider = placesUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NAVTalreNiaRegisterViewModel get() {
    // Every provider is queried on each call. A cast throws ClassCastException if a provider
    // yields the wrong type.
    return newInstance((ProfileUseCase) profileUseCaseProvider.get(), (AgreementUseCase) agreementUseCaseProvider.get(), (PlacesUseCase) placesUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  /**
   * The providers are stored here and are not queried until get().
   */
  public static NAVTalreNiaRegisterViewModel_Factory create(
      a_2 profileUseCaseProvider,
      a_2 agreementUseCaseProvider,
      a_2 placesUseCaseProvider, a_2 savedStateHandleProvider) {
    return new NAVTalreNiaRegisterViewModel_Factory(profileUseCaseProvider, agreementUseCaseProvider, placesUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from ready values without providers. Argument order matches the
   * constructor.
   */
  public static NAVTalreNiaRegisterViewModel newInstance(ProfileUseCase profileUseCase,
      AgreementUseCase agreementUseCase, PlacesUseCase placesUseCase, SavedStateHandle savedStateHandle) {
    return new NAVTalreNiaRegisterViewModel(profileUseCase, agreementUseCase, placesUseCase, savedStateHandle);
  }
}

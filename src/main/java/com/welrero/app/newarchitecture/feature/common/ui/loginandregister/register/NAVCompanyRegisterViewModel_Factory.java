package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement.AgreementUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.places.PlacesUseCase;

import dl.d_2;

import wn.a_2;

/**
 * Builds NAVCompanyRegisterViewModel from three providers. Unlike the blue-collar factory, it
 * takes no SavedStateHandle.
 */
public final class NAVCompanyRegisterViewModel_Factory implements d_2 {
  private final a_2 profileUseCaseProvider;

  private final a_2 agreementUseCaseProvider;

  private final a_2 placesUseCaseProvider;

  public NAVCompanyRegisterViewModel_Factory(a_2 profileUseCaseProvider,
      a_2 agreementUseCaseProvider,
      a_2 placesUseCaseProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.agreementUseCaseProvider = agreementUseCaseProvider;
    this.placesUseCaseProvider = placesUseCaseProvider;
  }

  @Override
  public NAVCompanyRegisterViewModel get() {
    // Every provider is queried on each call, so each get() returns a new view model.
    return newInstance((ProfileUseCase) profileUseCaseProvider.get(), (AgreementUseCase) agreementUseCaseProvider.get(), (PlacesUseCase) placesUseCaseProvider.get());
  }

  public static NAVCompanyRegisterViewModel_Factory create(
      a_2 profileUseCaseProvider,
      a_2 agreementUseCaseProvider,
      a_2 placesUseCaseProvider) {
    return new NAVCompanyRegisterViewModel_Factory(profileUseCaseProvider, agreementUseCaseProvider, placesUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready values. Argument order matches the constructor.
   */
  public static NAVCompanyRegisterViewModel newInstance(ProfileUseCase profileUseCase,
      AgreementUseCase agreementUseCase, PlacesUseCase placesUseCase) {
    return new NAVCompanyRegisterViewModel(profileUseCase, agreementUseCase, placesUseCase);
  }
}

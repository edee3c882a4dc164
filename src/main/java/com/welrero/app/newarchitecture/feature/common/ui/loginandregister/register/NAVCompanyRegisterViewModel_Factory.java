/*
 * Builds NAVCompanyRegisterViewModel from three raw providers for ProfileUseCase, AgreementUseCase
 * and PlacesUseCase. create() only stores the providers; get() pulls one value from each, casts it
 * and passes all three to newInstance(), which calls the view model constructor directly.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement.AgreementUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.places.PlacesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NAVCompanyRegisterViewModel_Factory implements Factory {
  /**
   * Provider is used as a raw type, so a provider yielding the wrong type only fails at the casts
   * in get() with a ClassCastException.
   */
  private final Provider profileUseCaseProvider;

  private final Provider agreementUseCaseProvider;

  private final Provider placesUseCaseProvider;

  public NAVCompanyRegisterViewModel_Factory(Provider profileUseCaseProvider,
      Provider agreementUseCaseProvider,
      Provider placesUseCaseProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.agreementUseCaseProvider = agreementUseCaseProvider;
    this.placesUseCaseProvider = placesUseCaseProvider;
  }

  @Override
  public NAVCompanyRegisterViewModel get() {
    // Values are pulled in constructor order: profile, agreement, places.
    return newInstance((ProfileUseCase) profileUseCaseProvider.get(), (AgreementUseCase) agreementUseCaseProvider.get(), (PlacesUseCase) placesUseCaseProvider.get());
  }

  public static NAVCompanyRegisterViewModel_Factory create(
      Provider profileUseCaseProvider,
      Provider agreementUseCaseProvider,
      Provider placesUseCaseProvider) {
    return new NAVCompanyRegisterViewModel_Factory(profileUseCaseProvider, agreementUseCaseProvider, placesUseCaseProvider);
  }

  public static NAVCompanyRegisterViewModel newInstance(ProfileUseCase profileUseCase,
      AgreementUseCase agreementUseCase, PlacesUseCase placesUseCase) {
    // Bypasses the providers, so callers must supply already-built use cases in this order.
    return new NAVCompanyRegisterViewModel(profileUseCase, agreementUseCase, placesUseCase);
  }
}

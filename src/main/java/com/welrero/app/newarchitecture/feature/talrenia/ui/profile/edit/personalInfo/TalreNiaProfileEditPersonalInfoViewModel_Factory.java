/*
 * Builds the personal-info edit view model for Dagger from four use-case providers: military,
 * disabled, places and profile. Each get call resolves every provider once and passes the four
 * results to newInstance, which calls the constructor. create wraps the four providers in a
 * factory, and newInstance builds the model from use cases the caller already holds. The same
 * parameter order runs through the constructor, create, get and newInstance.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.personalInfo;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.disabled.DisabledUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.military.MilitaryUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.places.PlacesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalreNiaProfileEditPersonalInfoViewModel_Factory implements Factory<TalreNiaProfileEditPersonalInfoViewModel> {
  private final Provider<MilitaryUseCase> militaryUseCaseProvider;

  private final Provider<DisabledUseCase> disabledUseCaseProvider;

  private final Provider<PlacesUseCase> placesUseCaseProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  public TalreNiaProfileEditPersonalInfoViewModel_Factory(
      Provider<MilitaryUseCase> militaryUseCaseProvider,
      Provider<DisabledUseCase> disabledUseCaseProvider,
      Provider<PlacesUseCase> placesUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    this.militaryUseCaseProvider = militaryUseCaseProvider;
    this.disabledUseCaseProvider = disabledUseCaseProvider;
    this.placesUseCaseProvider = placesUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  @Override
  public TalreNiaProfileEditPersonalInfoViewModel get() {
    // The four providers are resolved left to right in constructor order, so any side effect of
    // resolving the military use case happens before the others. No result is cached, and a fresh
    // set is requested for each view model.
    return newInstance(militaryUseCaseProvider.get(), disabledUseCaseProvider.get(), placesUseCaseProvider.get(), profileUseCaseProvider.get());
  }

  public static TalreNiaProfileEditPersonalInfoViewModel_Factory create(
      Provider<MilitaryUseCase> militaryUseCaseProvider,
      Provider<DisabledUseCase> disabledUseCaseProvider,
      Provider<PlacesUseCase> placesUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    return new TalreNiaProfileEditPersonalInfoViewModel_Factory(militaryUseCaseProvider, disabledUseCaseProvider, placesUseCaseProvider, profileUseCaseProvider);
  }

  /**
   * Parameters are passed through unchanged, so their order must stay in step with the view model
   * constructor; swapping two use cases of different types would not compile, which guards against
   * a silent mix-up.
   */
  public static TalreNiaProfileEditPersonalInfoViewModel newInstance(MilitaryUseCase militaryUseCase,
      DisabledUseCase disabledUseCase, PlacesUseCase placesUseCase, ProfileUseCase profileUseCase) {
    return new TalreNiaProfileEditPersonalInfoViewModel(militaryUseCase, disabledUseCase, placesUseCase, profileUseCase);
  }
}

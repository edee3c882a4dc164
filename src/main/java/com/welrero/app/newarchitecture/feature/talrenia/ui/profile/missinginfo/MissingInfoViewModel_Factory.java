/*
 * Creates MissingInfoViewModel instances from a Provider of ProfileUseCase. Construction only
 * stores the provider; each get call resolves it and passes the result to newInstance, which calls
 * the view model constructor.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.missinginfo;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MissingInfoViewModel_Factory implements Factory<MissingInfoViewModel> {
  private final Provider<ProfileUseCase> profileUseCaseProvider;

  public MissingInfoViewModel_Factory(Provider<ProfileUseCase> profileUseCaseProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  @Override
  public MissingInfoViewModel get() {
    // Resolving here rather than in the constructor defers obtaining the use case until a view
    // model is requested.
    return newInstance(profileUseCaseProvider.get());
  }

  public static MissingInfoViewModel_Factory create(
      Provider<ProfileUseCase> profileUseCaseProvider) {
    return new MissingInfoViewModel_Factory(profileUseCaseProvider);
  }

  public static MissingInfoViewModel newInstance(ProfileUseCase profileUseCase) {
    return new MissingInfoViewModel(profileUseCase);
  }
}

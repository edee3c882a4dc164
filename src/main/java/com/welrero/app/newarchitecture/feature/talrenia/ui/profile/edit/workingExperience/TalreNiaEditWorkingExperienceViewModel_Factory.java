/*
 * Builds TalreNiaEditWorkingExperienceViewModel instances from a Provider of ExperienceUseCase.
 * create and the constructor only store the provider, and nothing is resolved until get runs. get
 * asks the provider for a use case and hands it to newInstance, which calls the view model
 * constructor.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.workingExperience;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.experience.ExperienceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TalreNiaEditWorkingExperienceViewModel_Factory implements Factory<TalreNiaEditWorkingExperienceViewModel> {
  private final Provider<ExperienceUseCase> experienceUseCaseProvider;

  public TalreNiaEditWorkingExperienceViewModel_Factory(
      Provider<ExperienceUseCase> experienceUseCaseProvider) {
    this.experienceUseCaseProvider = experienceUseCaseProvider;
  }

  @Override
  public TalreNiaEditWorkingExperienceViewModel get() {
    // The provider is read here on each request rather than when the factory is built.
    return newInstance(experienceUseCaseProvider.get());
  }

  public static TalreNiaEditWorkingExperienceViewModel_Factory create(
      Provider<ExperienceUseCase> experienceUseCaseProvider) {
    return new TalreNiaEditWorkingExperienceViewModel_Factory(experienceUseCaseProvider);
  }

  // Lets a caller that already holds a use case build the view model without a provider, and get
  // uses it too.
  public static TalreNiaEditWorkingExperienceViewModel newInstance(
      ExperienceUseCase experienceUseCase) {
    return new TalreNiaEditWorkingExperienceViewModel(experienceUseCase);
  }
}

/*
 * Builds the education-info edit view model for Dagger from one use-case provider. get resolves
 * the provider and forwards the use case to newInstance, which invokes the constructor. create is
 * the static entry for wrapping a provider, and newInstance builds the model directly from a
 * resolved use case.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.educationinfo;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.EducationInfoEditUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalreNiaEditEducationInfoViewModel_Factory implements Factory<TalreNiaEditEducationInfoViewModel> {
  private final Provider<EducationInfoEditUseCase> educationInfoEditUseCaseProvider;

  public TalreNiaEditEducationInfoViewModel_Factory(
      Provider<EducationInfoEditUseCase> educationInfoEditUseCaseProvider) {
    this.educationInfoEditUseCaseProvider = educationInfoEditUseCaseProvider;
  }

  @Override
  public TalreNiaEditEducationInfoViewModel get() {
    // The provider is queried on every call rather than once at construction, so scoping of the
    // binding alone decides whether instances are reused.
    return newInstance(educationInfoEditUseCaseProvider.get());
  }

  public static TalreNiaEditEducationInfoViewModel_Factory create(
      Provider<EducationInfoEditUseCase> educationInfoEditUseCaseProvider) {
    return new TalreNiaEditEducationInfoViewModel_Factory(educationInfoEditUseCaseProvider);
  }

  public static TalreNiaEditEducationInfoViewModel newInstance(
      EducationInfoEditUseCase educationInfoEditUseCase) {
    return new TalreNiaEditEducationInfoViewModel(educationInfoEditUseCase);
  }
}

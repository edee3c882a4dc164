/*
 * Builds NAVEvaluateCompanyViewModel from four providers. create only stores the providers. Each
 * get() then reads a value from every provider and passes the values to newInstance, which calls
 * the constructor. Whether those values are shared between calls depends on how each provider is
 * scoped.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.votepage;

import androidx.lifecycle.SavedStateHandle;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.survey.SurveyUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist.CheckBlacklistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NAVEvaluateCompanyViewModel_Factory implements Factory<NAVEvaluateCompanyViewModel> {
  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<SurveyUseCase> surveyUseCaseProvider;

  private final Provider<CheckBlacklistUseCase> checkBlacklistUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NAVEvaluateCompanyViewModel_Factory(Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<SurveyUseCase> surveyUseCaseProvider,
      Provider<CheckBlacklistUseCase> checkBlacklistUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.surveyUseCaseProvider = surveyUseCaseProvider;
    this.checkBlacklistUseCaseProvider = checkBlacklistUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NAVEvaluateCompanyViewModel get() {
    // Every call builds a new ViewModel, reading the providers in constructor order: profile,
    // survey, blacklist check, saved state.
    return newInstance(profileUseCaseProvider.get(), surveyUseCaseProvider.get(), checkBlacklistUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Nothing is resolved here; the providers are first read when get() runs.
   */
  public static NAVEvaluateCompanyViewModel_Factory create(
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<SurveyUseCase> surveyUseCaseProvider,
      Provider<CheckBlacklistUseCase> checkBlacklistUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NAVEvaluateCompanyViewModel_Factory(profileUseCaseProvider, surveyUseCaseProvider, checkBlacklistUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static, so the ViewModel can be built from values that are already at hand without any
   * provider. The argument order must match the NAVEvaluateCompanyViewModel constructor.
   */
  public static NAVEvaluateCompanyViewModel newInstance(ProfileUseCase profileUseCase,
      SurveyUseCase surveyUseCase, CheckBlacklistUseCase checkBlacklistUseCase,
      SavedStateHandle savedStateHandle) {
    return new NAVEvaluateCompanyViewModel(profileUseCase, surveyUseCase, checkBlacklistUseCase, savedStateHandle);
  }
}

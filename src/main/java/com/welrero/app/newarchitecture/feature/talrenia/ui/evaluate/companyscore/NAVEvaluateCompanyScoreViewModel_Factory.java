/*
 * Builds the company-score evaluation view model from a survey use case and a SavedStateHandle.
 * get() resolves both providers again on each call and passes them to newInstance, which invokes
 * the constructor. create() wraps the providers in a new factory.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.companyscore;

import androidx.lifecycle.SavedStateHandle;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.survey.SurveyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NAVEvaluateCompanyScoreViewModel_Factory implements Factory<NAVEvaluateCompanyScoreViewModel> {
  private final Provider<SurveyUseCase> surveyUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NAVEvaluateCompanyScoreViewModel_Factory(Provider<SurveyUseCase> surveyUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.surveyUseCaseProvider = surveyUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NAVEvaluateCompanyScoreViewModel get() {
    // The survey use case is fetched before the SavedStateHandle, which matches the constructor's
    // argument order.
    return newInstance(surveyUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static NAVEvaluateCompanyScoreViewModel_Factory create(
      Provider<SurveyUseCase> surveyUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NAVEvaluateCompanyScoreViewModel_Factory(surveyUseCaseProvider, savedStateHandleProvider);
  }

  public static NAVEvaluateCompanyScoreViewModel newInstance(SurveyUseCase surveyUseCase,
      SavedStateHandle savedStateHandle) {
    return new NAVEvaluateCompanyScoreViewModel(surveyUseCase, savedStateHandle);
  }
}

/*
 * Builds NAVEvaluateCompanySuccessViewModel instances for Dagger. The three providers are stored
 * at construction, and each get() call pulls a value from every provider and passes them on to
 * newInstance. create is the static way to build the factory, and newInstance builds the view
 * model directly from values the caller already holds.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.success;

import androidx.lifecycle.SavedStateHandle;

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource;
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.SurveyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NAVEvaluateCompanySuccessViewModel_Factory implements Factory<NAVEvaluateCompanySuccessViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SurveyMapper> surveyMapperProvider;

  private final Provider<TalreNiaDataSource> talreNiaDataSourceProvider;

  public NAVEvaluateCompanySuccessViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SurveyMapper> surveyMapperProvider,
      Provider<TalreNiaDataSource> talreNiaDataSourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.surveyMapperProvider = surveyMapperProvider;
    this.talreNiaDataSourceProvider = talreNiaDataSourceProvider;
  }

  @Override
  public NAVEvaluateCompanySuccessViewModel get() {
    // Providers are asked on every call, so a provider without a scope yields fresh dependencies
    // for each view model.
    return newInstance(savedStateHandleProvider.get(), surveyMapperProvider.get(), talreNiaDataSourceProvider.get());
  }

  public static NAVEvaluateCompanySuccessViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<SurveyMapper> surveyMapperProvider,
      Provider<TalreNiaDataSource> talreNiaDataSourceProvider) {
    return new NAVEvaluateCompanySuccessViewModel_Factory(savedStateHandleProvider, surveyMapperProvider, talreNiaDataSourceProvider);
  }

  public static NAVEvaluateCompanySuccessViewModel newInstance(SavedStateHandle savedStateHandle,
      SurveyMapper surveyMapper, TalreNiaDataSource talreNiaDataSource) {
    return new NAVEvaluateCompanySuccessViewModel(savedStateHandle, surveyMapper, talreNiaDataSource);
  }
}

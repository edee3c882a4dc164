/*
 * Dagger factory for SurveyUseCaseImp, which is built from a SurveyRepository and a SurveyMapper.
 * The providers are stored at construction. get() calls both providers and forwards the results to
 * newInstance, which is the one place the constructor is invoked.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.survey;

import com.welrero.app.newarchitecture.feature.talrenia.data.repository.survey.SurveyRepository;
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.SurveyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyUseCaseImp_Factory implements Factory<SurveyUseCaseImp> {
  private final Provider<SurveyRepository> surveyRepositoryProvider;

  private final Provider<SurveyMapper> surveyMapperProvider;

  public SurveyUseCaseImp_Factory(Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<SurveyMapper> surveyMapperProvider) {
    this.surveyRepositoryProvider = surveyRepositoryProvider;
    this.surveyMapperProvider = surveyMapperProvider;
  }

  @Override
  public SurveyUseCaseImp get() {
    // The repository provider is asked before the mapper provider. Every call yields a new
    // SurveyUseCaseImp.
    return newInstance(surveyRepositoryProvider.get(), surveyMapperProvider.get());
  }

  /**
   * Only captures the providers and resolves neither of them.
   */
  public static SurveyUseCaseImp_Factory create(
      Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<SurveyMapper> surveyMapperProvider) {
    return new SurveyUseCaseImp_Factory(surveyRepositoryProvider, surveyMapperProvider);
  }

  /**
   * Builds the use case directly when both dependencies are already in hand.
   */
  public static SurveyUseCaseImp newInstance(SurveyRepository surveyRepository,
      SurveyMapper surveyMapper) {
    return new SurveyUseCaseImp(surveyRepository, surveyMapper);
  }
}

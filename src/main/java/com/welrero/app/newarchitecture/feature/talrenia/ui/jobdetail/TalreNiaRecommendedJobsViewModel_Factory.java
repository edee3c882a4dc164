/*
 * Dagger factory that builds TalreNiaRecommendedJobsViewModel from a JobUseCase provider.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalreNiaRecommendedJobsViewModel_Factory implements Factory {
  private final Provider jobUseCaseProvider;

  public TalreNiaRecommendedJobsViewModel_Factory(Provider jobUseCaseProvider) {
    this.jobUseCaseProvider = jobUseCaseProvider;
  }

  @Override
  public TalreNiaRecommendedJobsViewModel get() {
    return newInstance((JobUseCase) jobUseCaseProvider.get());
  }

  public static TalreNiaRecommendedJobsViewModel_Factory create(
      Provider jobUseCaseProvider) {
    return new TalreNiaRecommendedJobsViewModel_Factory(jobUseCaseProvider);
  }

  /**
   * Lets callers that already hold a JobUseCase skip the provider.
   */
  public static TalreNiaRecommendedJobsViewModel newInstance(JobUseCase jobUseCase) {
    return new TalreNiaRecommendedJobsViewModel(jobUseCase);
  }
}

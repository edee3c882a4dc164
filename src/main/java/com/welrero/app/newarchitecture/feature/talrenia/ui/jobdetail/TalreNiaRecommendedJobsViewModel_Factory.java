package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCase;

import dl.d_2;

import wn.a_2;

public final class TalreNiaRecommendedJobsViewModel_Factory implements d_2 {
  private final a_2 jobUseCaseProvider;

  public TalreNiaRecommendedJobsViewModel_Factory(a_2 jobUseCaseProvider) {
    this.jobUseCaseProvider = jobUseCaseProvider;
  }

  @Override
  public TalreNiaRecommendedJobsViewModel get() {
    // Each call resolves the use case again, so every get() builds a new view model.
    return newInstance((JobUseCase) jobUseCaseProvider.get());
  }

  public static TalreNiaRecommendedJobsViewModel_Factory create(
      a_2 jobUseCaseProvider) {
    return new TalreNiaRecommendedJobsViewModel_Factory(jobUseCaseProvider);
  }

  /**
   * Static, so other generated code can build the view model without first creating a factory.
   */
  public static TalreNiaRecommendedJobsViewModel newInstance(JobUseCase jobUseCase) {
    return new TalreNiaRecommendedJobsViewModel(jobUseCase);
  }
}

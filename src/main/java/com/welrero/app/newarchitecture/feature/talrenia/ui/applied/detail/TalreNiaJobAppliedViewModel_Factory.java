package com.welrero.app.newarchitecture.feature.talrenia.ui.applied.detail;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCase;

import dl.d_2;

import wn.a_2;

/**
 * Builds TalreNiaJobAppliedViewModel from a single JobUseCase provider.
 */
public final class TalreNiaJobAppliedViewModel_Factory implements d_2<TalreNiaJobAppliedViewModel> {
  private final a_2<JobUseCase> jobUseCaseProvider;

  public TalreNiaJobAppliedViewModel_Factory(a_2<JobUseCase> jobUseCaseProvider) {
    this.jobUseCaseProvider = jobUseCaseProvider;
  }

  @Override
  public TalreNiaJobAppliedViewModel get() {
    return newInstance(jobUseCaseProvider.get());
  }

  public static TalreNiaJobAppliedViewModel_Factory create(
      a_2<JobUseCase> jobUseCaseProvider) {
    return new TalreNiaJobAppliedViewModel_Factory(jobUseCaseProvider);
  }

  public static TalreNiaJobAppliedViewModel newInstance(JobUseCase jobUseCase) {
    return new TalreNiaJobAppliedViewModel(jobUseCase);
  }
}

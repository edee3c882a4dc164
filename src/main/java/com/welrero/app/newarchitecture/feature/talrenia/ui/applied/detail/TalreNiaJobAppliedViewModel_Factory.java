/*
 * Supplies TalreNiaJobAppliedViewModel instances for dependency injection. get() resolves the
 * provider at call time and passes the result to newInstance, which holds the only constructor
 * call.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.applied.detail;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TalreNiaJobAppliedViewModel from a single JobUseCase provider.
 */
public final class TalreNiaJobAppliedViewModel_Factory implements Factory<TalreNiaJobAppliedViewModel> {
  private final Provider<JobUseCase> jobUseCaseProvider;

  public TalreNiaJobAppliedViewModel_Factory(Provider<JobUseCase> jobUseCaseProvider) {
    this.jobUseCaseProvider = jobUseCaseProvider;
  }

  @Override
  public TalreNiaJobAppliedViewModel get() {
    // Each call constructs a new view model, and the use case provider is asked again every time.
    return newInstance(jobUseCaseProvider.get());
  }

  public static TalreNiaJobAppliedViewModel_Factory create(
      Provider<JobUseCase> jobUseCaseProvider) {
    return new TalreNiaJobAppliedViewModel_Factory(jobUseCaseProvider);
  }

  /**
   * Lets callers that already hold a JobUseCase build the view model without a provider.
   */
  public static TalreNiaJobAppliedViewModel newInstance(JobUseCase jobUseCase) {
    return new TalreNiaJobAppliedViewModel(jobUseCase);
  }
}

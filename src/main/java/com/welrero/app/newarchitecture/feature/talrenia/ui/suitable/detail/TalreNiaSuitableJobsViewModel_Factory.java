/*
 * Dagger factory creating TalreNiaSuitableJobsViewModel with a JobUseCase from its provider;
 * create wraps the provider, get resolves it and builds a new view model each call, and
 * newInstance constructs one directly from a given use case.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.detail;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalreNiaSuitableJobsViewModel_Factory implements Factory<TalreNiaSuitableJobsViewModel> {
  private final Provider<JobUseCase> jobUseCaseProvider;

  public TalreNiaSuitableJobsViewModel_Factory(Provider<JobUseCase> jobUseCaseProvider) {
    this.jobUseCaseProvider = jobUseCaseProvider;
  }

  @Override
  public TalreNiaSuitableJobsViewModel get() {
    // The use case is looked up on every call, not once at construction.
    return newInstance(jobUseCaseProvider.get());
  }

  public static TalreNiaSuitableJobsViewModel_Factory create(
      Provider<JobUseCase> jobUseCaseProvider) {
    return new TalreNiaSuitableJobsViewModel_Factory(jobUseCaseProvider);
  }

  public static TalreNiaSuitableJobsViewModel newInstance(JobUseCase jobUseCase) {
    return new TalreNiaSuitableJobsViewModel(jobUseCase);
  }
}

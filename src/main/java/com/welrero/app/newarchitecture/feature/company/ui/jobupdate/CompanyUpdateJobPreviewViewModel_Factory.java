/*
 * Builds the preview view model for Dagger, taking a JobRightsUseCase from its provider on every
 * get call and constructing a new view model each time.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobupdate;

import com.welrero.app.newarchitecture.feature.company.domain.usecase.jobrights.JobRightsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyUpdateJobPreviewViewModel_Factory implements Factory<CompanyUpdateJobPreviewViewModel> {
  private final Provider<JobRightsUseCase> jobRightsUseCaseProvider;

  public CompanyUpdateJobPreviewViewModel_Factory(Provider<JobRightsUseCase> jobRightsUseCaseProvider) {
    this.jobRightsUseCaseProvider = jobRightsUseCaseProvider;
  }

  @Override
  public CompanyUpdateJobPreviewViewModel get() {
    // The provider is consulted per call, so whether the use case instance is shared depends on
    // its own binding.
    return newInstance(jobRightsUseCaseProvider.get());
  }

  public static CompanyUpdateJobPreviewViewModel_Factory create(
      Provider<JobRightsUseCase> jobRightsUseCaseProvider) {
    return new CompanyUpdateJobPreviewViewModel_Factory(jobRightsUseCaseProvider);
  }

  /**
   * Constructs directly from a ready use case, without going through a provider.
   */
  public static CompanyUpdateJobPreviewViewModel newInstance(JobRightsUseCase jobRightsUseCase) {
    return new CompanyUpdateJobPreviewViewModel(jobRightsUseCase);
  }
}

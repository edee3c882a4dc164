/*
 * Builds CompanyCreateNewJobCompanyPreviewStepViewModel instances for Dagger from a
 * JobRightsUseCase. The factory stores one provider. get() reads that provider and passes the
 * value to newInstance, which calls the constructor. create() only wraps a provider in a new
 * factory.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobcreate.atspreview;

import com.welrero.app.newarchitecture.feature.company.domain.usecase.jobrights.JobRightsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyCreateNewJobCompanyPreviewStepViewModel_Factory implements Factory<CompanyCreateNewJobCompanyPreviewStepViewModel> {
  private final Provider<JobRightsUseCase> jobRightsUseCaseProvider;

  public CompanyCreateNewJobCompanyPreviewStepViewModel_Factory(
      Provider<JobRightsUseCase> jobRightsUseCaseProvider) {
    this.jobRightsUseCaseProvider = jobRightsUseCaseProvider;
  }

  @Override
  public CompanyCreateNewJobCompanyPreviewStepViewModel get() {
    // The provider is read on each call, so whether view models share one JobRightsUseCase depends
    // on how that provider is scoped.
    return newInstance(jobRightsUseCaseProvider.get());
  }

  public static CompanyCreateNewJobCompanyPreviewStepViewModel_Factory create(
      Provider<JobRightsUseCase> jobRightsUseCaseProvider) {
    return new CompanyCreateNewJobCompanyPreviewStepViewModel_Factory(jobRightsUseCaseProvider);
  }

  public static CompanyCreateNewJobCompanyPreviewStepViewModel newInstance(
      JobRightsUseCase jobRightsUseCase) {
    return new CompanyCreateNewJobCompanyPreviewStepViewModel(jobRightsUseCase);
  }
}

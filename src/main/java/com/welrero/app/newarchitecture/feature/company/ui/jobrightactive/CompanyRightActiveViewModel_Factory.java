package com.welrero.app.newarchitecture.feature.company.ui.jobrightactive;

import com.welrero.app.newarchitecture.feature.company.domain.usecase.jobrights.JobRightsUseCase;

import dl.d_2;

import wn.a_2;

/**
 * Each get() call builds a new CompanyRightActiveViewModel from whatever the provider returns at
 * that moment.
 */
public final class CompanyRightActiveViewModel_Factory implements d_2 {
  private final a_2 jobRightsUseCaseProvider;

  public CompanyRightActiveViewModel_Factory(a_2 jobRightsUseCaseProvider) {
    this.jobRightsUseCaseProvider = jobRightsUseCaseProvider;
  }

  @Override
  public CompanyRightActiveViewModel get() {
    // The cast throws ClassCastException if the provider returns anything other than a
    // JobRightsUseCase.
    return newInstance((JobRightsUseCase) jobRightsUseCaseProvider.get());
  }

  public static CompanyRightActiveViewModel_Factory create(
      a_2 jobRightsUseCaseProvider) {
    return new CompanyRightActiveViewModel_Factory(jobRightsUseCaseProvider);
  }

  public static CompanyRightActiveViewModel newInstance(JobRightsUseCase jobRightsUseCase) {
    return new CompanyRightActiveViewModel(jobRightsUseCase);
  }
}

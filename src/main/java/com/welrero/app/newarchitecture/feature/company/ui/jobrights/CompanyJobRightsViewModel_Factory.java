/*
 * Builds CompanyJobRightsViewModel instances for dependency injection. Each get call takes a fresh
 * JobRightsUseCase from the stored provider and passes it to the constructor, so every get returns
 * a new view model.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobrights;

import com.welrero.app.newarchitecture.feature.company.domain.usecase.jobrights.JobRightsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyJobRightsViewModel_Factory implements Factory {
  private final Provider jobRightsUseCaseProvider;

  public CompanyJobRightsViewModel_Factory(Provider jobRightsUseCaseProvider) {
    this.jobRightsUseCaseProvider = jobRightsUseCaseProvider;
  }

  @Override
  public CompanyJobRightsViewModel get() {
    // The provider result is cast to JobRightsUseCase, so a provider yielding another type fails
    // here with ClassCastException.
    return newInstance((JobRightsUseCase) jobRightsUseCaseProvider.get());
  }

  public static CompanyJobRightsViewModel_Factory create(
      Provider jobRightsUseCaseProvider) {
    return new CompanyJobRightsViewModel_Factory(jobRightsUseCaseProvider);
  }

  /**
   * Lets a caller that already holds a use case build the view model without a provider.
   */
  public static CompanyJobRightsViewModel newInstance(JobRightsUseCase jobRightsUseCase) {
    return new CompanyJobRightsViewModel(jobRightsUseCase);
  }
}

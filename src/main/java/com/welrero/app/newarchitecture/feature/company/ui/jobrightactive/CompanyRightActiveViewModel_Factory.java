/*
 * Builds CompanyRightActiveViewModel instances for dependency injection. Each get call takes a
 * fresh JobRightsUseCase from the stored provider and passes it to the view model constructor, so
 * every get returns a new view model.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobrightactive;

import com.welrero.app.newarchitecture.feature.company.domain.usecase.jobrights.JobRightsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyRightActiveViewModel_Factory implements Factory {
  private final Provider jobRightsUseCaseProvider;

  public CompanyRightActiveViewModel_Factory(Provider jobRightsUseCaseProvider) {
    this.jobRightsUseCaseProvider = jobRightsUseCaseProvider;
  }

  @Override
  public CompanyRightActiveViewModel get() {
    // The provider result is cast to JobRightsUseCase, so a provider yielding another type fails
    // here with ClassCastException.
    return newInstance((JobRightsUseCase) jobRightsUseCaseProvider.get());
  }

  public static CompanyRightActiveViewModel_Factory create(
      Provider jobRightsUseCaseProvider) {
    return new CompanyRightActiveViewModel_Factory(jobRightsUseCaseProvider);
  }

  /**
   * Lets a caller that already holds a use case build the view model without any provider.
   */
  public static CompanyRightActiveViewModel newInstance(JobRightsUseCase jobRightsUseCase) {
    return new CompanyRightActiveViewModel(jobRightsUseCase);
  }
}

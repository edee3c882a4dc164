/*
 * Builds CompanyAdvertCreateViewModel instances for Dagger. The constructor and create only store
 * the JobRightsUseCase provider, so nothing is resolved until get() runs. Each get() call then
 * asks the provider for a use case, casts it, and passes it to newInstance, which calls the view
 * model constructor, so every call returns a new view model.
 */
package com.welrero.app.newarchitecture.feature.company.ui.advert.create;

import com.welrero.app.newarchitecture.feature.company.domain.usecase.jobrights.JobRightsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyAdvertCreateViewModel_Factory implements Factory {
  private final Provider jobRightsUseCaseProvider;

  public CompanyAdvertCreateViewModel_Factory(Provider jobRightsUseCaseProvider) {
    this.jobRightsUseCaseProvider = jobRightsUseCaseProvider;
  }

  @Override
  public CompanyAdvertCreateViewModel get() {
    return newInstance((JobRightsUseCase) jobRightsUseCaseProvider.get());
  }

  public static CompanyAdvertCreateViewModel_Factory create(
      Provider jobRightsUseCaseProvider) {
    return new CompanyAdvertCreateViewModel_Factory(jobRightsUseCaseProvider);
  }

  public static CompanyAdvertCreateViewModel newInstance(JobRightsUseCase jobRightsUseCase) {
    return new CompanyAdvertCreateViewModel(jobRightsUseCase);
  }
}

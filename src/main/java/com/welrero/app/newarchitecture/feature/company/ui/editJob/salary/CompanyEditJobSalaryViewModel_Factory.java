/*
 * Dagger factory for the salary-edit view model. create keeps the salary-edit use case provider
 * without calling it. Each get asks that provider for a value, casts it and passes it to
 * newInstance, which calls the view model constructor.
 */
package com.welrero.app.newarchitecture.feature.company.ui.editJob.salary;

import com.welrero.app.newarchitecture.feature.common.domain.usecase.jobSalary.JobSalaryEditUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyEditJobSalaryViewModel_Factory implements Factory {
  private final Provider jobSalaryEditUseCaseProvider;

  public CompanyEditJobSalaryViewModel_Factory(
      Provider jobSalaryEditUseCaseProvider) {
    this.jobSalaryEditUseCaseProvider = jobSalaryEditUseCaseProvider;
  }

  @Override
  public CompanyEditJobSalaryViewModel get() {
    // The untyped provider result is cast; if it is not a JobSalaryEditUseCase, get throws
    // ClassCastException.
    return newInstance((JobSalaryEditUseCase) jobSalaryEditUseCaseProvider.get());
  }

  public static CompanyEditJobSalaryViewModel_Factory create(
      Provider jobSalaryEditUseCaseProvider) {
    return new CompanyEditJobSalaryViewModel_Factory(jobSalaryEditUseCaseProvider);
  }

  public static CompanyEditJobSalaryViewModel newInstance(JobSalaryEditUseCase jobSalaryEditUseCase) {
    return new CompanyEditJobSalaryViewModel(jobSalaryEditUseCase);
  }
}

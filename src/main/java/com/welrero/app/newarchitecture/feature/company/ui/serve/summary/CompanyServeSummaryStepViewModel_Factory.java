/*
 * Factory for the dependency-free summary view model. A single shared factory lives in a holder
 * class, but get() and newInstance() each build a new view model on every call.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.summary;

import dagger.internal.Factory;

public final class CompanyServeSummaryStepViewModel_Factory implements Factory<CompanyServeSummaryStepViewModel> {
  @Override
  public CompanyServeSummaryStepViewModel get() {
    return newInstance();
  }

  public static CompanyServeSummaryStepViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompanyServeSummaryStepViewModel newInstance() {
    return new CompanyServeSummaryStepViewModel();
  }

  /**
   * The holder class defers creating the factory until create() first touches it, and class
   * initialization makes it a single instance.
   */
  private static final class InstanceHolder {
    private static final CompanyServeSummaryStepViewModel_Factory INSTANCE = new CompanyServeSummaryStepViewModel_Factory();
  }
}

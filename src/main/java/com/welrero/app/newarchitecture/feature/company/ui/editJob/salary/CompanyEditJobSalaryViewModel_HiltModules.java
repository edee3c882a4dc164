package com.welrero.app.newarchitecture.feature.company.ui.editJob.salary;

import androidx.lifecycle.ViewModel;

/**
 * A container with no state that cannot be instantiated.
 */
public final class CompanyEditJobSalaryViewModel_HiltModules {
  private CompanyEditJobSalaryViewModel_HiltModules() {
  }

  // Marks the view model as available to the view model component.
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes CompanyEditJobSalaryViewModel under the plain ViewModel type.
     */
    public abstract ViewModel binds(CompanyEditJobSalaryViewModel vm);
  }
}

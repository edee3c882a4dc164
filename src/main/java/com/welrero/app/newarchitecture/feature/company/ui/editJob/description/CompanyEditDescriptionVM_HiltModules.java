package com.welrero.app.newarchitecture.feature.company.ui.editJob.description;

import androidx.lifecycle.ViewModel;

/**
 * A container with no state that cannot be instantiated.
 */
public final class CompanyEditDescriptionVM_HiltModules {
  private CompanyEditDescriptionVM_HiltModules() {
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
     * Makes CompanyEditDescriptionVM available as a plain ViewModel.
     */
    public abstract ViewModel binds(CompanyEditDescriptionVM vm);
  }
}

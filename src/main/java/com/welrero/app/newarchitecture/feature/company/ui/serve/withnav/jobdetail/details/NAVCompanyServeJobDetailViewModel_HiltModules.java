/*
 * Holds two nested module classes that register NAVCompanyServeJobDetailViewModel with Hilt's
 * ViewModel support; their private constructors prevent instantiation.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.details;

import androidx.lifecycle.ViewModel;

public final class NAVCompanyServeJobDetailViewModel_HiltModules {
  private NAVCompanyServeJobDetailViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(NAVCompanyServeJobDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}

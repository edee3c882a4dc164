/*
 * Holds two Hilt modules for MaintenanceViewModel: KeyModule's provide() always returns true, and
 * BindsModule's abstract binds maps the view model to the ViewModel type.
 */
package com.welrero.app.newarchitecture.feature.common.ui.maintenance;

import androidx.lifecycle.ViewModel;

public final class MaintenanceViewModel_HiltModules {
  private MaintenanceViewModel_HiltModules() {
  }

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

    public abstract ViewModel binds(MaintenanceViewModel vm);
  }
}

/*
 * Groups two binding holders for MainViewModel. Private constructors block instantiation of all
 * three classes.
 */
package com.welrero.app.newarchitecture.feature.common.ui.main;

import androidx.lifecycle.ViewModel;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes MainViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(MainViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
    return true;
    }
  }
}

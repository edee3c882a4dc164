/*
 * Holds two non-instantiable module classes. BindsModule declares an abstract binding from this
 * ViewModel to ViewModel, and KeyModule.provide() always returns true.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail;

import androidx.lifecycle.ViewModel;

public final class NAVTalreNiaServeDetailViewModel_HiltModules {
  private NAVTalreNiaServeDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NAVTalreNiaServeDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Groups two binding holders for NAVCommonSearchJobViewModel. Every class here has a private
 * constructor, so none can be instantiated.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.searchjob;

import androidx.lifecycle.ViewModel;

public final class NAVCommonSearchJobViewModel_HiltModules {
  private NAVCommonSearchJobViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model under the ViewModel type.
     */
    public abstract ViewModel binds(NAVCommonSearchJobViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
    // The result is the constant true.
    return true;
    }
  }
}

/*
 * Holds two module classes, each with a private constructor. BindsModule declares an abstract
 * binding of this ViewModel as ViewModel, and KeyModule.provide() always returns true.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.makeoffer;

import androidx.lifecycle.ViewModel;

public final class NAVTalreNiaMakeOfferToServeViewModel_HiltModules {
  private NAVTalreNiaMakeOfferToServeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NAVTalreNiaMakeOfferToServeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

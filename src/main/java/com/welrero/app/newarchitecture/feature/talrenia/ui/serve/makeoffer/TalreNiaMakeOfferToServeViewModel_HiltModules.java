/*
 * Registers the make-offer view model with Hilt: BindsModule maps it to ViewModel, and KeyModule's
 * provide always returns true as its key entry.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.makeoffer;

import androidx.lifecycle.ViewModel;

public final class TalreNiaMakeOfferToServeViewModel_HiltModules {
  private TalreNiaMakeOfferToServeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TalreNiaMakeOfferToServeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

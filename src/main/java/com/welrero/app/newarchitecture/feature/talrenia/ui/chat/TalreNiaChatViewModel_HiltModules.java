/*
 * Groups two holders for the chat view model: BindsModule declares it as a ViewModel, and
 * KeyModule supplies the constant true.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat;

import androidx.lifecycle.ViewModel;

public final class TalreNiaChatViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private TalreNiaChatViewModel_HiltModules() {
  }

  /**
   * binds exposes TalreNiaChatViewModel as a plain ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TalreNiaChatViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Holds Hilt's two module shapes for NAVComplainChatReasonsViewModel: BindsModule binds it to the
 * ViewModel type, and KeyModule's provide() always returns true. Private constructors keep all
 * three classes from being instantiated.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.complain;

import androidx.lifecycle.ViewModel;

public final class NAVComplainChatReasonsViewModel_HiltModules {
  private NAVComplainChatReasonsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NAVComplainChatReasonsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

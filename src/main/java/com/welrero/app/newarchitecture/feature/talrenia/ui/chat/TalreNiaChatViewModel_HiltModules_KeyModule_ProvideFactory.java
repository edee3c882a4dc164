/*
 * Supplies the key module's boolean: get() and the static provide() both return
 * KeyModule.provide(), which is always true. create() hands out one shared instance.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat;

import dagger.internal.Factory;

public final class TalreNiaChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TalreNiaChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TalreNiaChatViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the factory is built once and
   * lazily under JVM class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final TalreNiaChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TalreNiaChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies a boxed boolean to Dagger. get() wraps the result of the static provide(), which calls
 * TalreNiaSettingsViewModel_HiltModules.KeyModule.provide() anew on each call, so no value is
 * cached here.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.settings.main;

import dagger.internal.Factory;

public final class TalreNiaSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TalreNiaSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TalreNiaSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes this class, and so the single shared instance, on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final TalreNiaSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TalreNiaSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

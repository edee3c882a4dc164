/*
 * Supplies a boxed boolean to Dagger. get() wraps the result of the static provide(), which calls
 * TalreNiaServeDetailViewModel_HiltModules.KeyModule.provide() anew on each call, so no value is
 * cached here.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.detail;

import dagger.internal.Factory;

public final class TalreNiaServeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TalreNiaServeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TalreNiaServeDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes this class, and so the single shared instance, on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final TalreNiaServeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TalreNiaServeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

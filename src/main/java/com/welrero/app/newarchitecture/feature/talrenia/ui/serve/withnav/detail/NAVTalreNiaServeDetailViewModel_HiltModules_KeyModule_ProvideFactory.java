/*
 * Supplies a boxed boolean to Dagger. get() wraps the result of the static provide(), which calls
 * NAVTalreNiaServeDetailViewModel_HiltModules.KeyModule.provide() anew on each call, so no value
 * is cached here.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail;

import dagger.internal.Factory;

public final class NAVTalreNiaServeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NAVTalreNiaServeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NAVTalreNiaServeDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes this class, and so the single shared instance, on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final NAVTalreNiaServeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NAVTalreNiaServeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

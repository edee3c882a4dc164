/*
 * Supplies a boxed boolean to Dagger. get() wraps the result of the static provide(), which calls
 * NAVTalreNiaMakeOfferToServeViewModel_HiltModules.KeyModule.provide() anew on each call, so no
 * value is cached here.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.makeoffer;

import dagger.internal.Factory;

public final class NAVTalreNiaMakeOfferToServeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NAVTalreNiaMakeOfferToServeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NAVTalreNiaMakeOfferToServeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes this class, and so the one instance every create() call
   * returns, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final NAVTalreNiaMakeOfferToServeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NAVTalreNiaMakeOfferToServeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

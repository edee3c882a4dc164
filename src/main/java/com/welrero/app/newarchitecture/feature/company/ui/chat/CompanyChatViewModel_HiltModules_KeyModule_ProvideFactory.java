/*
 * Exposes KeyModule.provide() as a Dagger factory. create() returns one shared instance kept in a
 * holder class, and get() boxes the constant true that provide() returns.
 */
package com.welrero.app.newarchitecture.feature.company.ui.chat;

import dagger.internal.Factory;

public final class CompanyChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompanyChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompanyChatViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Because of the holder class, INSTANCE is built only when create() is first called.
   */
  private static final class InstanceHolder {
    private static final CompanyChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

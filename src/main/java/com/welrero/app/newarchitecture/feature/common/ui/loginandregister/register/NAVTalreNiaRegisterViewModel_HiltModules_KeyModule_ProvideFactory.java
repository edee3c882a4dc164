/*
 * Supplies a boolean through Dagger's Factory interface by forwarding to
 * NAVTalreNiaRegisterViewModel_HiltModules.KeyModule.provide(). A single stateless instance is
 * shared through create().
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NAVTalreNiaRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive returned by provide() is autoboxed, so get() returns the same value.
    return provide();
  }

  public static NAVTalreNiaRegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NAVTalreNiaRegisterViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE exists only after create() first loads this holder, and is built once.
  private static final class InstanceHolder {
    private static final NAVTalreNiaRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NAVTalreNiaRegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

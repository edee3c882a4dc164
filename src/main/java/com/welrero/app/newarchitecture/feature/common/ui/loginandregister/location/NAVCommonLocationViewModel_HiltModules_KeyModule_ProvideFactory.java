/*
 * Supplies a boolean through Dagger's Factory interface by forwarding to
 * NAVCommonLocationViewModel_HiltModules.KeyModule.provide(). Every create() call returns the same
 * lazily built instance.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.location;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NAVCommonLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean from provide() is autoboxed to match the Factory<Boolean> return type.
    return provide();
  }

  public static NAVCommonLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NAVCommonLocationViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is created when create() first touches this class, and only once.
  private static final class InstanceHolder {
    private static final NAVCommonLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NAVCommonLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

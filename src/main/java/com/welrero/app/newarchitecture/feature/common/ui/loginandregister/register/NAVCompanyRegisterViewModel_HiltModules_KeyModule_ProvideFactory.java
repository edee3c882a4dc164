/*
 * Supplies a boolean through Dagger's Factory interface by forwarding to
 * NAVCompanyRegisterViewModel_HiltModules.KeyModule.provide(). create() returns one shared, lazily
 * built instance.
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
public final class NAVCompanyRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide() to meet the Factory<Boolean> contract.
    return provide();
  }

  public static NAVCompanyRegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NAVCompanyRegisterViewModel_HiltModules.KeyModule.provide();
  }

  // The first create() call initializes this holder, which builds INSTANCE exactly once.
  private static final class InstanceHolder {
    private static final NAVCompanyRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NAVCompanyRegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

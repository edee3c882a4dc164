/*
 * Supplies a boolean through Dagger's Factory interface by forwarding to
 * NAVCompanyRegisterTypeViewModel_HiltModules.KeyModule.provide(). Callers of create() all receive
 * the same instance, built on first use.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.registertype;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NAVCompanyRegisterTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the result of provide(), keeping the instance path consistent with the static one.
    return provide();
  }

  public static NAVCompanyRegisterTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NAVCompanyRegisterTypeViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class builds INSTANCE during its own initialization, triggered by the first
  // create() call and run once.
  private static final class InstanceHolder {
    private static final NAVCompanyRegisterTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NAVCompanyRegisterTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

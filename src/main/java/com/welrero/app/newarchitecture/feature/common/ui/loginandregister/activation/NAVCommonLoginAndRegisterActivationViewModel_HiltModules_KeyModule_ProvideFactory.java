/*
 * Supplies a boolean through Dagger's Factory interface by delegating to
 * NAVCommonLoginAndRegisterActivationViewModel_HiltModules.KeyModule.provide(). create() always
 * returns the one shared instance, and get() wraps the static provide() result.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.activation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NAVCommonLoginAndRegisterActivationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxing the primitive here keeps get() and provide() in agreement on the value.
    return provide();
  }

  public static NAVCommonLoginAndRegisterActivationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NAVCommonLoginAndRegisterActivationViewModel_HiltModules.KeyModule.provide();
  }

  // Loading this nested class on the first create() call builds INSTANCE, and class initialization
  // runs only once.
  private static final class InstanceHolder {
    private static final NAVCommonLoginAndRegisterActivationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NAVCommonLoginAndRegisterActivationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

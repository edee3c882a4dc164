/*
 * Supplies a boolean through Dagger's Factory interface by forwarding to
 * NAVCommonSearchJobViewModel_HiltModules.KeyModule.provide(). create() returns one shared
 * instance, since the factory keeps no state.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.searchjob;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NAVCommonSearchJobViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive from provide() is boxed to Boolean for the Factory interface.
    return provide();
  }

  public static NAVCommonSearchJobViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NAVCommonSearchJobViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built once, when the first create() call triggers initialization of this holder.
  private static final class InstanceHolder {
    private static final NAVCommonSearchJobViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NAVCommonSearchJobViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies a boolean through Dagger's Factory interface by forwarding to
 * CommonAgreementViewModel_HiltModules.KeyModule.provide(). All callers of create() share one
 * factory instance, and get() and the static provide() return the same value.
 */
package com.welrero.app.newarchitecture.feature.common.ui.agreement;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CommonAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide() is autoboxed to Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static CommonAgreementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommonAgreementViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building INSTANCE until create() first reads it, and JVM class
  // initialization builds it only once.
  private static final class InstanceHolder {
    private static final CommonAgreementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonAgreementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

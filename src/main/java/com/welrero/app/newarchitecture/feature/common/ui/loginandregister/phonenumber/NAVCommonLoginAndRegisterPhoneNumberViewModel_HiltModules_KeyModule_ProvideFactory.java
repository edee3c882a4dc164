/*
 * Supplies a boolean through Dagger's Factory interface by forwarding to
 * NAVCommonLoginAndRegisterPhoneNumberViewModel_HiltModules.KeyModule.provide(). The factory holds
 * no state, so every create() call hands back a single shared instance.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.phonenumber;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NAVCommonLoginAndRegisterPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the value from provide(), so the instance and static entry points agree.
    return provide();
  }

  public static NAVCommonLoginAndRegisterPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NAVCommonLoginAndRegisterPhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  // Defers building INSTANCE to the first create() call; JVM class initialization makes that
  // happen once.
  private static final class InstanceHolder {
    private static final NAVCommonLoginAndRegisterPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NAVCommonLoginAndRegisterPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

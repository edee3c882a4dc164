/*
 * Supplies a boolean through Dagger's Factory interface by forwarding to
 * NAVComplainChatReasonsViewModel_HiltModules.KeyModule.provide(). A single factory instance,
 * reached through create(), serves every caller.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.complain;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NAVComplainChatReasonsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide(), so the boxed and static paths yield the same value.
    return provide();
  }

  public static NAVComplainChatReasonsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NAVComplainChatReasonsViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built on the first create() call, once, through JVM class initialization of this
  // holder.
  private static final class InstanceHolder {
    private static final NAVComplainChatReasonsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NAVComplainChatReasonsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies a boolean through Dagger's Factory interface by forwarding to
 * TalreNiaSuitableJobsViewModel_HiltModules.KeyModule.provide(). Every create() call returns the
 * same lazily created instance.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.detail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TalreNiaSuitableJobsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the value from provide(), so the instance and static paths return the same result.
    return provide();
  }

  public static TalreNiaSuitableJobsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TalreNiaSuitableJobsViewModel_HiltModules.KeyModule.provide();
  }

  // The first create() call loads this holder, whose class initialization builds INSTANCE once.
  private static final class InstanceHolder {
    private static final TalreNiaSuitableJobsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TalreNiaSuitableJobsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

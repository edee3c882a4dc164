/*
 * Exposes KeyModule.provide as a Factory of Boolean: get boxes the static provide result, and
 * create hands back one shared instance.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.missinginfo;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MissingInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MissingInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MissingInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built on first access to the holder, so the single instance is created lazily, and class
     * initialization runs it only once.
     */
    private static final MissingInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MissingInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

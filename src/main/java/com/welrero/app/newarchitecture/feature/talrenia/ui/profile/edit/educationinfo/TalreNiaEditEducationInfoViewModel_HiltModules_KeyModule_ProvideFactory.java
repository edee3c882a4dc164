/*
 * Dagger factory for the Boolean from the ViewModel's Hilt KeyModule; get boxes the result of
 * provide, which delegates to KeyModule.provide, and create returns a single shared instance.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.educationinfo;

import dagger.internal.Factory;

public final class TalreNiaEditEducationInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TalreNiaEditEducationInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TalreNiaEditEducationInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the shared instance is built on first access to create, once, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final TalreNiaEditEducationInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TalreNiaEditEducationInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

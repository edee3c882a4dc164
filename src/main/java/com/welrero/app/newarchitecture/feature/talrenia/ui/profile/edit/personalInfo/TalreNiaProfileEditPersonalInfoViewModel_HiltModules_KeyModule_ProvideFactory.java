/*
 * Dagger factory for the KeyModule Boolean of this ViewModel's Hilt modules; get and provide
 * return KeyModule.provide's value, and create always returns the one instance held below.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.personalInfo;

import dagger.internal.Factory;

public final class TalreNiaProfileEditPersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TalreNiaProfileEditPersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TalreNiaProfileEditPersonalInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the shared instance, which the JVM builds once, on first use of create, during class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final TalreNiaProfileEditPersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TalreNiaProfileEditPersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the Boolean key binding for the working-experience ViewModel. get() boxes the static
 * provide() result, which is taken from
 * TalreNiaEditWorkingExperienceViewModel_HiltModules.KeyModule.provide().
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.workingExperience;

import dagger.internal.Factory;

public final class TalreNiaEditWorkingExperienceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TalreNiaEditWorkingExperienceViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every call returns the same instance. It is built lazily when the holder class is first
    // initialized, and the JVM guarantees that happens once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TalreNiaEditWorkingExperienceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TalreNiaEditWorkingExperienceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TalreNiaEditWorkingExperienceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the Boolean key binding for the profile-main ViewModel. get() boxes the static
 * provide() value, which comes from TalreNiaProfileMainViewModel_HiltModules.KeyModule.provide().
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main;

import dagger.internal.Factory;

public final class TalreNiaProfileMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TalreNiaProfileMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance, created once when the holder class is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TalreNiaProfileMainViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TalreNiaProfileMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TalreNiaProfileMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

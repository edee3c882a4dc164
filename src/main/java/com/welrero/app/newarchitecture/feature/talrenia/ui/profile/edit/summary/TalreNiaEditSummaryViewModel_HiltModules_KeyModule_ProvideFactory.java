/*
 * Supplies the Boolean key binding for the summary ViewModel. get() boxes the result of the static
 * provide(), which returns whatever TalreNiaEditSummaryViewModel_HiltModules.KeyModule.provide()
 * yields.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.summary;

import dagger.internal.Factory;

public final class TalreNiaEditSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TalreNiaEditSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays building the one shared factory until create() first runs, and JVM
    // class initialization makes that happen only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TalreNiaEditSummaryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TalreNiaEditSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TalreNiaEditSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

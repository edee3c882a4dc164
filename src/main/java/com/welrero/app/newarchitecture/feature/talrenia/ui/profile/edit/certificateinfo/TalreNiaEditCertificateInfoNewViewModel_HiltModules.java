/*
 * Holds a BindsModule declaring TalreNiaEditCertificateInfoNewViewModel as a ViewModel and a
 * KeyModule whose provide method always returns true; neither the outer class nor the nested
 * classes can be instantiated.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.certificateinfo;

import androidx.lifecycle.ViewModel;

public final class TalreNiaEditCertificateInfoNewViewModel_HiltModules {
  private TalreNiaEditCertificateInfoNewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TalreNiaEditCertificateInfoNewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

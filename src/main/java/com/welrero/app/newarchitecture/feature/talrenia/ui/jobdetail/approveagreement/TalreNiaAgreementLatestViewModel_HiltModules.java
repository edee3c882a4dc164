/*
 * Groups BindsModule, which declares TalreNiaAgreementLatestViewModel bound as a ViewModel, and
 * KeyModule, whose provide always returns true; private constructors stop instantiation.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.approveagreement;

import androidx.lifecycle.ViewModel;

public final class TalreNiaAgreementLatestViewModel_HiltModules {
  private TalreNiaAgreementLatestViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TalreNiaAgreementLatestViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

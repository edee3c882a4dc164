/*
 * Holds Hilt's two module shapes for CommonAgreementViewModel: BindsModule binds it to the
 * ViewModel type, and KeyModule's provide() always returns true. All three classes have private
 * constructors, so none is instantiated.
 */
package com.welrero.app.newarchitecture.feature.common.ui.agreement;

import androidx.lifecycle.ViewModel;

public final class CommonAgreementViewModel_HiltModules {
  private CommonAgreementViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CommonAgreementViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Binding modules for NAVCompanyOtherDocumentFilesViewModel: BindsModule maps it to ViewModel, and
 * KeyModule's provide always returns true.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.other;

import androidx.lifecycle.ViewModel;

public final class NAVCompanyOtherDocumentFilesViewModel_HiltModules {
  private NAVCompanyOtherDocumentFilesViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(NAVCompanyOtherDocumentFilesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Holds the two Dagger modules for NAVCompanyEditDocumentFilesViewModel: KeyModule's provide()
 * always returns true, and BindsModule exposes the view model as a ViewModel. Private constructors
 * stop any of these classes from being instantiated.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.edit;

import androidx.lifecycle.ViewModel;

public final class NAVCompanyEditDocumentFilesViewModel_HiltModules {
  private NAVCompanyEditDocumentFilesViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NAVCompanyEditDocumentFilesViewModel vm);
  }
}

/*
 * Hilt modules for the upload-files view model: KeyModule.provide returns true, and BindsModule
 * binds the view model to ViewModel.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.upload;

import androidx.lifecycle.ViewModel;

public final class NAVCompanyUploadDocumentFilesViewModel_HiltModules {
  private NAVCompanyUploadDocumentFilesViewModel_HiltModules() {
  }

  // Marks the view model as available to the view model component.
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

    /**
     * Abstract binding with no body; Hilt uses its signature to expose this view model as a
     * ViewModel.
     */
    public abstract ViewModel binds(NAVCompanyUploadDocumentFilesViewModel vm);
  }
}

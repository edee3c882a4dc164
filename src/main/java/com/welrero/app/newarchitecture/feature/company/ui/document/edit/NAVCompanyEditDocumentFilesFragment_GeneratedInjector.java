/*
 * Declares the one method a Hilt component uses to inject NAVCompanyEditDocumentFilesFragment.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.edit;

public interface NAVCompanyEditDocumentFilesFragment_GeneratedInjector {
  void injectNAVCompanyEditDocumentFilesFragment(
      NAVCompanyEditDocumentFilesFragment navCompanyEditDocumentFilesFragment);
}

/*
 * Declares the one call through which a component injects NAVCompanyOtherDocumentFilesFragment's
 * fields.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.other;

public interface NAVCompanyOtherDocumentFilesFragment_GeneratedInjector {
  void injectNAVCompanyOtherDocumentFilesFragment(NAVCompanyOtherDocumentFilesFragment navCompanyOtherDocumentFragment);
}

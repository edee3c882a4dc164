/*
 * Injection hook the component is cast to when it injects this fragment.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.upload;

public interface NAVCompanyUploadDocumentFilesFragment_GeneratedInjector {
  void injectNAVCompanyUploadDocumentFilesFragment(
      NAVCompanyUploadDocumentFilesFragment navCompanyUploadDocumentFilesFragment);
}

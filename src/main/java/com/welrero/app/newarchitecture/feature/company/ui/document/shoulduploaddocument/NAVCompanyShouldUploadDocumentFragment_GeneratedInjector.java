/*
 * Interface the fragment component casts to, so it can inject this fragment's members.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.shoulduploaddocument;

public interface NAVCompanyShouldUploadDocumentFragment_GeneratedInjector {
  void injectNAVCompanyShouldUploadDocumentFragment(
      NAVCompanyShouldUploadDocumentFragment navCompanyShouldUploadDocumentFragment);
}

/*
 * Declares the one call through which a component injects NAVCompanyDocumentResultFragment's
 * fields.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.result;

public interface NAVCompanyDocumentResultFragment_GeneratedInjector {
  void injectNAVCompanyDocumentResultFragment(NAVCompanyDocumentResultFragment navCompanyDocumentResultFragment);
}

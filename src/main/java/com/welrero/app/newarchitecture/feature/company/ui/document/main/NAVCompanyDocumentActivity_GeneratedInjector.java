/*
 * Declares the one call through which a component injects NAVCompanyDocumentActivity's fields.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.main;

public interface NAVCompanyDocumentActivity_GeneratedInjector {
  void injectNAVCompanyDocumentActivity(NAVCompanyDocumentActivity navCompanyDocumentActivity);
}

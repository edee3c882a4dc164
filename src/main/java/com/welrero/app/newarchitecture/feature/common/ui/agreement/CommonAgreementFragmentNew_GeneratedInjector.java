/*
 * Injection contract that a Hilt component implements to fill a CommonAgreementFragmentNew's
 * dependencies.
 */
package com.welrero.app.newarchitecture.feature.common.ui.agreement;

public interface CommonAgreementFragmentNew_GeneratedInjector {
  void injectCommonAgreementFragmentNew(CommonAgreementFragmentNew commonAgreementFragmentNew);
}

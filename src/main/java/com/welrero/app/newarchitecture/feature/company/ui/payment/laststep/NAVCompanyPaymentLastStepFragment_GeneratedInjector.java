/*
 * Injection hook: the fragment's base class casts the generated component to this type and calls
 * it once.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.laststep;

public interface NAVCompanyPaymentLastStepFragment_GeneratedInjector {
  void injectNAVCompanyPaymentLastStepFragment(
      NAVCompanyPaymentLastStepFragment navCompanyPaymentLastStepFragment);
}

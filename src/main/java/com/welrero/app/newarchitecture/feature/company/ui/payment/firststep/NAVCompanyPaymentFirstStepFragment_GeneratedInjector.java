/*
 * Injection entry point: the fragment's base class casts its generated component to this interface
 * and calls it once.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.firststep;

public interface NAVCompanyPaymentFirstStepFragment_GeneratedInjector {
  void injectNAVCompanyPaymentFirstStepFragment(
      NAVCompanyPaymentFirstStepFragment navCompanyPaymentFirstStepFragment);
}

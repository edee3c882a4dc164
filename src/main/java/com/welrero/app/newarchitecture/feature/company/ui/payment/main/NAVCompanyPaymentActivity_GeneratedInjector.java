/*
 * Declares the one call a component uses to inject NAVCompanyPaymentActivity.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.main;

public interface NAVCompanyPaymentActivity_GeneratedInjector {
  void injectNAVCompanyPaymentActivity(NAVCompanyPaymentActivity navCompanyPaymentActivity);
}

/*
 * Declares one method that takes a CommonAgreementActivity to inject dependencies into.
 */
package com.welrero.app.activities;

public interface CommonAgreementActivity_GeneratedInjector {
  void injectCommonAgreementActivity(CommonAgreementActivity commonAgreementActivity);
}

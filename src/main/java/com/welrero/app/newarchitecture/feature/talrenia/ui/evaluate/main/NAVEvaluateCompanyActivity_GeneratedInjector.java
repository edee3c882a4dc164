/*
 * The activity component implements this method to inject a NAVEvaluateCompanyActivity.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.main;

public interface NAVEvaluateCompanyActivity_GeneratedInjector {
  void injectNAVEvaluateCompanyActivity(NAVEvaluateCompanyActivity navEvaluateCompanyActivity);
}

/*
 * Implemented by the fragment component to inject a NAVEvaluateCompanySuccessFragment.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.success;

public interface NAVEvaluateCompanySuccessFragment_GeneratedInjector {
  void injectNAVEvaluateCompanySuccessFragment(
      NAVEvaluateCompanySuccessFragment navEvaluateCompanySuccessFragment);
}

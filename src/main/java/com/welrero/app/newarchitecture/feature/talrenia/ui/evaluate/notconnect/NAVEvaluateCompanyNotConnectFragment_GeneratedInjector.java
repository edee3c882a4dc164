/*
 * The fragment component implements this method to inject a NAVEvaluateCompanyNotConnectFragment.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.notconnect;

public interface NAVEvaluateCompanyNotConnectFragment_GeneratedInjector {
  void injectNAVEvaluateCompanyNotConnectFragment(
      NAVEvaluateCompanyNotConnectFragment navEvaluateCompanyNotConnectFragment);
}

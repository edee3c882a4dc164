/*
 * Injection entry point for NAVEvaluateCompanyScoreDialog, with one method that takes the dialog
 * to inject.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.companyscore;

public interface NAVEvaluateCompanyScoreDialog_GeneratedInjector {
  void injectNAVEvaluateCompanyScoreDialog(
      NAVEvaluateCompanyScoreDialog navEvaluateCompanyScoreDialog);
}

/*
 * Declares the single entry point that fills a NAVEvaluateCompanyFragment's dependencies.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.votepage;

public interface NAVEvaluateCompanyFragment_GeneratedInjector {
  void injectNAVEvaluateCompanyFragment(NAVEvaluateCompanyFragment nAVEvaluateCompanyFragment);
}

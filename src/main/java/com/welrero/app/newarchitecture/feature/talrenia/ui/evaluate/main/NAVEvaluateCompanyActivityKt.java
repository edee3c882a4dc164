/*
 * Declares one public string constant, COMPANY_ID, for use as a shared key.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.main;

public final class NAVEvaluateCompanyActivityKt {
  public static final String COMPANY_ID = "COMPANY_ID";
}

/*
 * Declares the one call through which a CompanyCallsFragment instance is handed over for
 * injection.
 */
package com.welrero.app.newarchitecture.feature.company.ui.interviews.calls;

public interface CompanyCallsFragment_GeneratedInjector {
  void injectCompanyCallsFragment(CompanyCallsFragment companyCallsFragment);
}

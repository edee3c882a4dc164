/*
 * Declares the one call through which a CompanyInterviewsFragment instance is handed over for
 * injection.
 */
package com.welrero.app.newarchitecture.feature.company.ui.interviews.main;

public interface CompanyInterviewsFragment_GeneratedInjector {
  void injectCompanyInterviewsFragment(CompanyInterviewsFragment companyInterviewsFragment);
}

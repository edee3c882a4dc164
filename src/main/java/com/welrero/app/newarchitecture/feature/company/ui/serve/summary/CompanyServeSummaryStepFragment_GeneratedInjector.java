/*
 * Interface the fragment's component is cast to when it injects the summary step fragment.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.summary;

public interface CompanyServeSummaryStepFragment_GeneratedInjector {
  void injectCompanyServeSummaryStepFragment(CompanyServeSummaryStepFragment companyServeSummaryStepFragment);
}

/*
 * Interface the fragment's component is cast to when it injects the applicants fragment's fields.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.applicants;

public interface NAVCompanyServeApplicantsFragment_GeneratedInjector {
  void injectNAVCompanyServeApplicantsFragment(NAVCompanyServeApplicantsFragment navCompanyServeApplicantsFragment);
}

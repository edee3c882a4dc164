/*
 * The container fragment's component is cast to this type, whose single method injects the
 * fragment's dependencies.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.container;

public interface NAVCompanyServeApplicantsContainerFragment_GeneratedInjector {
  void injectNAVCompanyServeApplicantsContainerFragment(
      NAVCompanyServeApplicantsContainerFragment navCompanyServeApplicantsContainerFragment);
}

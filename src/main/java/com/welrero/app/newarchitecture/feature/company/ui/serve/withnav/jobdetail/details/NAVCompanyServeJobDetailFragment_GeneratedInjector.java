/*
 * Injection contract that the job detail fragment's component is cast to by its base class.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.details;

public interface NAVCompanyServeJobDetailFragment_GeneratedInjector {
  void injectNAVCompanyServeJobDetailFragment(
      NAVCompanyServeJobDetailFragment navCompanyServeJobDetailFragment);
}

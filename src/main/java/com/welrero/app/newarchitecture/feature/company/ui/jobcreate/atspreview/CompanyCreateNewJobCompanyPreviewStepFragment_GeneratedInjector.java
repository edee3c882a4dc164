/*
 * Declares the one call through which a CompanyCreateNewJobCompanyPreviewStepFragment instance is
 * handed over for injection by the fragment's component.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobcreate.atspreview;

public interface CompanyCreateNewJobCompanyPreviewStepFragment_GeneratedInjector {
  void injectCompanyCreateNewJobCompanyPreviewStepFragment(
      CompanyCreateNewJobCompanyPreviewStepFragment companyCreateNewJobCompanyPreviewStepFragment);
}

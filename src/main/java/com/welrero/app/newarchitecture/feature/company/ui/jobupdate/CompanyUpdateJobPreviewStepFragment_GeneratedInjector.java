/*
 * Declares the single injection entry point that fills this preview fragment's dependencies.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobupdate;

public interface CompanyUpdateJobPreviewStepFragment_GeneratedInjector {
  void injectCompanyUpdateJobPreviewStepFragment(CompanyUpdateJobPreviewStepFragment fragment);
}

/*
 * Declares the one call a component uses to inject a CompanyUpdateJobPreviewStepActivity.
 */
package com.welrero.app.activities.company;

public interface CompanyUpdateJobPreviewStepInjector {
  void injectCompanyUpdateJobPreviewStepActivity(
      CompanyUpdateJobPreviewStepActivity activity);
}

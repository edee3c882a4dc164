/*
 * Declares the one call a component uses to inject a CompanyUpdatePartTimeJobPreviewStepActivity.
 */
package com.welrero.app.activities.company;

public interface CompanyUpdatePartTimeJobPreviewStepInjector {
  void injectCompanyUpdatePartTimeJobPreviewStepActivity(
      CompanyUpdatePartTimeJobPreviewStepActivity activity);
}

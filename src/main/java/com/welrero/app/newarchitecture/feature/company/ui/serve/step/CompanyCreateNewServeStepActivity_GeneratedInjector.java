/*
 * Interface the activity's component is cast to when it injects the activity's fields.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.step;

public interface CompanyCreateNewServeStepActivity_GeneratedInjector {
  void injectCompanyCreateNewServeStepActivity(CompanyCreateNewServeStepActivity companyCreateNewServeStepActivity);
}

package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.main;

/**
 * The activity's generatedComponent() is cast to this type so it can inject the activity.
 */
public interface NAVCompanyServeApplicantsActivity_GeneratedInjector {
  void injectNAVCompanyServeApplicantsActivity(
      NAVCompanyServeApplicantsActivity navCompanyServeApplicantsActivity);
}

/*
 * Declares the one call a component uses to inject a CompanyJobReleaseAnimationActivity.
 */
package com.welrero.app.activities.company;

public interface CompanyJobReleaseAnimationInjector {
  void injectCompanyJobReleaseAnimationActivity(
      CompanyJobReleaseAnimationActivity activity);
}

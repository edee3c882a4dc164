/*
 * Declares the one call a component uses to inject a CompanyIncreaseProfileQualityActivity.
 */
package com.welrero.app.activities.company;

public interface CompanyIncreaseProfileQualityInjector {
  void injectCompanyIncreaseProfileQualityActivity(
      CompanyIncreaseProfileQualityActivity activity);
}

/*
 * Declares the one call a component uses to inject a CompanyNotificationSettingsActivity.
 */
package com.welrero.app.activities.company;

public interface CompanyNotificationSettingsInjector {
  void injectCompanyNotificationSettingsActivity(CompanyNotificationSettingsActivity activity);
}

/*
 * One method through which a component injects dependencies into NAVCompanySettingsActivity.
 */
package com.welrero.app.newarchitecture.feature.company.ui.settings.main;

public interface NAVCompanySettingsActivity_GeneratedInjector {
  void injectNAVCompanySettingsActivity(NAVCompanySettingsActivity navCompanySettingsActivity);
}

/*
 * One method through which a component injects dependencies into NAVCompanySettingsFragment.
 */
package com.welrero.app.newarchitecture.feature.company.ui.settings.main;

public interface NAVCompanySettingsFragment_GeneratedInjector {
  void injectNAVCompanySettingsFragment(NAVCompanySettingsFragment navCompanySettingsFragment);
}

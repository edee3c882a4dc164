/*
 * Declares the one method through which the dependency graph fills the injected fields of
 * TalreNiaNotificationSettingsFragment.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.settings.notification;

public interface TalreNiaNotificationSettingsFragment_GeneratedInjector {
  void injectTalreNiaNotificationSettingsFragment(
      TalreNiaNotificationSettingsFragment talreNiaNotificationSettingsFragment);
}

package com.welrero.app.activities.talrenia;

/**
 * Takes the TalreNiaNotificationSettingsActivity instance whose dependencies are to be injected.
 */
public interface TalreNiaNotificationSettingsActivityInjector {
  void injectTalreNiaNotificationSettingsActivity(
      TalreNiaNotificationSettingsActivity talreNiaNotificationSettingsActivity);

}

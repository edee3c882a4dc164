package com.welrero.app.activities.talrenia;

/**
 * Takes the TalreNiaNotificationCenterActivity instance whose dependencies are to be injected.
 */
public interface TalreNiaNotificationCenterActivityInjector {
  void injectTalreNiaNotificationCenterActivity(TalreNiaNotificationCenterActivity talreNiaNotificationCenterActivity);

}

package com.welrero.app.activities.talrenia;

/**
 * Takes the TalreNiaEditProfileActivity instance whose dependencies are to be injected.
 */
public interface TalreNiaEditProfileActivityInjector {
  void injectTalreNiaEditProfileActivity(TalreNiaEditProfileActivity talreNiaEditProfileActivity);

}

package com.welrero.app.activities.talrenia;

/**
 * Takes the TalreNiaRemoveAccountActivity instance whose dependencies are to be injected.
 */
public interface TalreNiaRemoveAccountActivityInjector {
  void injectTalreNiaRemoveAccountActivity(TalreNiaRemoveAccountActivity talreNiaRemoveAccountActivity);

}

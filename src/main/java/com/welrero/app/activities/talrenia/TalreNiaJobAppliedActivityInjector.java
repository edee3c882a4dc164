package com.welrero.app.activities.talrenia;

/**
 * Takes the TalreNiaJobAppliedActivity instance whose dependencies are to be injected.
 */
public interface TalreNiaJobAppliedActivityInjector {
  void injectTalreNiaJobAppliedActivity(TalreNiaJobAppliedActivity talreNiaJobAppliedActivity);

}

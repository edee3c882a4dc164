package com.welrero.app.activities.talrenia;

/**
 * Takes the TalreNiaJobSearchActivity instance whose dependencies are to be injected.
 */
public interface TalreNiaJobSearchActivityInjector {
  void injectTalreNiaJobSearchActivity(TalreNiaJobSearchActivity talreNiaJobSearchActivity);

}

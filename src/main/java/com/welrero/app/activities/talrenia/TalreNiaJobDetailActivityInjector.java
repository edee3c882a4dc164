package com.welrero.app.activities.talrenia;

/**
 * Takes the TalreNiaJobDetailActivity instance whose dependencies are to be injected.
 */
public interface TalreNiaJobDetailActivityInjector {
  void injectTalreNiaJobDetailActivity(TalreNiaJobDetailActivity talreNiaJobDetailActivity);

}

package com.welrero.app.activities.talrenia;

/**
 * Takes the TalreNiaJobDetailImageShowerActivity instance whose dependencies are to be injected.
 */
public interface TalreNiaJobDetailImageShowerActivityInjector {
  void injectTalreNiaJobDetailImageShowerActivity(TalreNiaJobDetailImageShowerActivity talreNiaJobDetailImageShowerActivity);

}

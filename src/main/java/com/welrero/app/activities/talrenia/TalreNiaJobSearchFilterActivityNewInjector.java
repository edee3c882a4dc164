package com.welrero.app.activities.talrenia;

/**
 * Takes the TalreNiaJobSearchFilterActivityNew instance whose dependencies are to be injected.
 */
public interface TalreNiaJobSearchFilterActivityNewInjector {
  void injectTalreNiaJobSearchFilterActivityNew(TalreNiaJobSearchFilterActivityNew talreNiaJobSearchFilterActivityNew);

}

package com.welrero.app.activities.talrenia;

/**
 * Hilt_TalreNiaSearchResultActivity casts its component to this type, so the component must
 * implement it.
 */
public interface TalreNiaSearchResultActivityInjector {
  void injectTalreNiaSearchResultActivity(TalreNiaSearchResultActivity talreNiaSearchResultActivity);

}

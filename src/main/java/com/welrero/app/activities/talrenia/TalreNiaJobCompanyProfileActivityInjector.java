package com.welrero.app.activities.talrenia;

/**
 * Takes the TalreNiaJobCompanyProfileActivity instance whose dependencies are to be injected.
 */
public interface TalreNiaJobCompanyProfileActivityInjector {
  void injectTalreNiaJobCompanyProfileActivity(TalreNiaJobCompanyProfileActivity talreNiaJobCompanyProfileActivity);

}

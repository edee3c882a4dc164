package com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap;

/**
 * The component implements this so the map fragment can have its fields injected.
 */
public interface TalreNiaShowJobsInMapFragment_GeneratedInjector {
  void injectTalreNiaShowJobsInMapFragment(
      TalreNiaShowJobsInMapFragment talreNiaShowJobsInMapFragment);
}

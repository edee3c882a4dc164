package com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap;

/**
 * The component is cast to this type in inject() to fill the map activity's fields.
 */
public interface TalreNiaShowJobsInMapActivity_GeneratedInjector {
  void injectTalreNiaShowJobsInMapActivity(
      TalreNiaShowJobsInMapActivity talreNiaShowJobsInMapActivity);
}

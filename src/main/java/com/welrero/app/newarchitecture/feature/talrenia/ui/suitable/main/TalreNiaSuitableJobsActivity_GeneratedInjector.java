/*
 * Contract the activity component implements to inject a TalreNiaSuitableJobsActivity instance.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.main;

public interface TalreNiaSuitableJobsActivity_GeneratedInjector {
  void injectTalreNiaSuitableJobsActivity(TalreNiaSuitableJobsActivity talreNiaSuitableJobsActivity);
}

/*
 * Single-method contract the fragment's component implements to inject a
 * TalreNiaSuitableJobsFragment.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.detail;

public interface TalreNiaSuitableJobsFragment_GeneratedInjector {
  void injectTalreNiaSuitableJobsFragment(
      TalreNiaSuitableJobsFragment talreNiaSuitableJobsFragment);
}

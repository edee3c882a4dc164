/*
 * Declares the one method through which a TalreNiaRecommendedJobsDialogNew receives its injected
 * fields.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail;

public interface TalreNiaRecommendedJobsDialogNew_GeneratedInjector {
  void injectTalreNiaRecommendedJobsDialogNew(
      TalreNiaRecommendedJobsDialogNew talreNiaRecommendedJobsDialogNew);
}

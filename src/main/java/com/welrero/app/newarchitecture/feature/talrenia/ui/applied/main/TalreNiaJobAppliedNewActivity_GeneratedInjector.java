/*
 * Injection entry point that Hilt_TalreNiaJobAppliedNewActivity.inject() casts its component to
 * and calls.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.applied.main;

public interface TalreNiaJobAppliedNewActivity_GeneratedInjector {
  void injectTalreNiaJobAppliedNewActivity(
      TalreNiaJobAppliedNewActivity talreNiaJobAppliedNewActivity);
}

/*
 * Declares the single method that injects a TalreNiaInterviewsFragment's dependencies.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main;

public interface TalreNiaInterviewsFragment_GeneratedInjector {
  void injectTalreNiaInterviewsFragment(TalreNiaInterviewsFragment talreNiaInterviewsFragment);
}

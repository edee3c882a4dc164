/*
 * Declares the single method that injects a TalreNiaCallsFragment's dependencies.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.calls;

public interface TalreNiaCallsFragment_GeneratedInjector {
  void injectTalreNiaCallsFragment(TalreNiaCallsFragment talreNiaCallsFragment);
}

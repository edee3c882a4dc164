/*
 * Declares the one method through which the dependency graph fills the injected fields of
 * TalreNiaContactUsFragment.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.settings.contactus;

public interface TalreNiaContactUsFragment_GeneratedInjector {
  void injectTalreNiaContactUsFragment(TalreNiaContactUsFragment talreNiaContactUsFragment);
}

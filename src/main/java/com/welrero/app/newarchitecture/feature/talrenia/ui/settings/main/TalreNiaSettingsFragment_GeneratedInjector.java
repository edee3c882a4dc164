/*
 * Declares the one method through which the dependency graph fills the injected fields of
 * TalreNiaSettingsFragment.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.settings.main;

public interface TalreNiaSettingsFragment_GeneratedInjector {
  void injectTalreNiaSettingsFragment(TalreNiaSettingsFragment talreNiaSettingsFragment);
}

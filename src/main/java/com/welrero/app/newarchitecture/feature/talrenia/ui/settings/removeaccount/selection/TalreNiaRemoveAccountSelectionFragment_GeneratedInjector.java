/*
 * Declares the one method through which the dependency graph fills the injected fields of
 * TalreNiaRemoveAccountSelectionFragment.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.selection;

public interface TalreNiaRemoveAccountSelectionFragment_GeneratedInjector {
  void injectTalreNiaRemoveAccountSelectionFragment(
      TalreNiaRemoveAccountSelectionFragment talreNiaRemoveAccountSelectionFragment);
}

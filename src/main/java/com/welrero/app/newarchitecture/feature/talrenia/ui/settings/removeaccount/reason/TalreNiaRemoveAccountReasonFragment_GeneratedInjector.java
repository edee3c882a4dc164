/*
 * Declares the one method through which the dependency graph fills the injected fields of
 * TalreNiaRemoveAccountReasonFragment.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.settings.removeaccount.reason;

public interface TalreNiaRemoveAccountReasonFragment_GeneratedInjector {
  void injectTalreNiaRemoveAccountReasonFragment(
      TalreNiaRemoveAccountReasonFragment talreNiaRemoveAccountReasonFragment);
}

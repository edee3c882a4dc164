package com.welrero.app.newarchitecture.feature.talrenia.ui.applied.detail;

public interface TalreNiaJobAppliedNewFragment_GeneratedInjector {
  /**
   * Called from Hilt_TalreNiaJobAppliedNewFragment.inject(), and only once per fragment
   * instance.
   */
  void injectTalreNiaJobAppliedNewFragment(
      TalreNiaJobAppliedNewFragment talreNiaJobAppliedNewFragment);
}

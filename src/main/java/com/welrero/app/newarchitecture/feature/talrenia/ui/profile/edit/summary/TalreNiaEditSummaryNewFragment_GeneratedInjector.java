/*
 * Declares one callback that a Dagger component implements to inject dependencies into the summary
 * edit fragment.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.summary;

public interface TalreNiaEditSummaryNewFragment_GeneratedInjector {
  void injectTalreNiaEditSummaryNewFragment(
      TalreNiaEditSummaryNewFragment talreNiaEditSummaryNewFragment);
}

/*
 * Declares one callback that a Dagger component implements to inject dependencies into the
 * education-info edit fragment.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.educationinfo;

public interface TalreNiaEditEducationInfoNewFragment_GeneratedInjector {
  void injectTalreNiaEditEducationInfoNewFragment(
      TalreNiaEditEducationInfoNewFragment talreNiaEditEducationInfoNewFragment);
}

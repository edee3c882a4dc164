/*
 * Declares the single method the component calls to inject dependencies into the
 * working-experience edit fragment.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.workingExperience;

public interface TalreNiaEditWorkingExperienceFragment_GeneratedInjector {
  void injectTalreNiaEditWorkingExperienceFragment(
      TalreNiaEditWorkingExperienceFragment talreNiaEditWorkingExperienceFragment);
}

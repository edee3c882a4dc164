/*
 * Declares one callback that a Dagger component implements to inject dependencies into the
 * personal-info edit fragment.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.personalInfo;

public interface TalreNiaProfileEditPersonalInfoNewFragment_GeneratedInjector {
  void injectTalreNiaProfileEditPersonalInfoNewFragment(
      TalreNiaProfileEditPersonalInfoNewFragment talreNiaProfileEditPersonalInfoNewFragment);
}

/*
 * Declares the one method the component uses to inject the profile main fragment.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main;

public interface TalreNiaProfileMainFragment_GeneratedInjector {
  void injectTalreNiaProfileMainFragment(TalreNiaProfileMainFragment talreNiaProfileMainFragment);
}

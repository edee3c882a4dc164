/*
 * Declares one callback that a Dagger component implements to inject dependencies into the
 * communication-info edit fragment.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.communicationinfo;

public interface TalreNiaEditCommunicationInfoNewFragment_GeneratedInjector {
  void injectTalreNiaEditCommunicationInfoNewFragment(
      TalreNiaEditCommunicationInfoNewFragment talreNiaEditCommunicationInfoNewFragment);
}

/*
 * Declares the one method a component must expose to inject a
 * TalreNiaEditCertificateInfoNewFragment instance passed to it.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.certificateinfo;

public interface TalreNiaEditCertificateInfoNewFragment_GeneratedInjector {
  void injectTalreNiaEditCertificateInfoNewFragment(
      TalreNiaEditCertificateInfoNewFragment talreNiaEditCertificateInfoNewFragment);
}

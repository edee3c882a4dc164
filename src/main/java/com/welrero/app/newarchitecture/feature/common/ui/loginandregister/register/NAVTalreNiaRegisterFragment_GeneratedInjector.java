/*
 * Declares the one call that injects a NAVTalreNiaRegisterFragment instance.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register;

public interface NAVTalreNiaRegisterFragment_GeneratedInjector {
  void injectNAVTalreNiaRegisterFragment(NAVTalreNiaRegisterFragment navTalreNiaRegisterFragment);
}

/*
 * Declares the one call that injects a NAVCompanyRegisterFragment instance.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register;

public interface NAVCompanyRegisterFragment_GeneratedInjector {
  void injectNAVCompanyRegisterFragment(NAVCompanyRegisterFragment navCompanyRegisterFragment);
}

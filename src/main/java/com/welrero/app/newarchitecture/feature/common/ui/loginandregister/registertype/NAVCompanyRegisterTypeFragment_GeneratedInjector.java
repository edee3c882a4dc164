/*
 * Declares the one method through which the component injects a NAVCompanyRegisterTypeFragment.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.registertype;

public interface NAVCompanyRegisterTypeFragment_GeneratedInjector {
    void injectNAVCompanyRegisterTypeFragment(NAVCompanyRegisterTypeFragment navCompanyRegisterTypeFragment);
}

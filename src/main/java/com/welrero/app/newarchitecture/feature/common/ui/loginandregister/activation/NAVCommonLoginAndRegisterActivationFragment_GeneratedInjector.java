package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.activation;

// Injection Point of the `NAVCommonLoginAndRegisterActivationFragment` that is used to attach the dependencies from
// Hilt
public interface NAVCommonLoginAndRegisterActivationFragment_GeneratedInjector {
    /**
     * Injection point that Hilt uses to hand NAVCommonLoginAndRegisterActivationFragment its
     * dependencies; the fragment base casts its component to this.
     */
    void injectNAVCommonLoginAndRegisterActivationFragment(NAVCommonLoginAndRegisterActivationFragment navCommonLoginAndRegisterActivationFragment);
}

/*
 * Declares the method the fragment component implements to inject members into a
 * NAVCommonLoginAndRegisterPhoneNumberFragment; Hilt_NAVCommonLoginAndRegisterPhoneNumberFragment
 * casts its component to this type.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.phonenumber;

public interface NAVCommonLoginAndRegisterPhoneNumberFragment_GeneratedInjector {
   void injectNAVCommonLoginAndRegisterPhoneNumberFragment(NAVCommonLoginAndRegisterPhoneNumberFragment navcommonLoginAndRegisterPhoneNumberFragment);
}

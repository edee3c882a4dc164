/*
 * Declares the method the activity component implements to inject members into a
 * NAVCommonLoginAndRegisterActivity.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.main;

public interface NAVCommonLoginAndRegisterActivity_GeneratedInjector {
   void injectNAVCommonLoginAndRegisterActivity(NAVCommonLoginAndRegisterActivity navcommonLoginAndRegisterActivity);
}

/*
 * Declares the method the component implements to inject members into a NAVCommonLocationFragment.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.location;

public interface NAVCommonLocationFragment_GeneratedInjector {
   void injectNAVCommonLocationFragment(NAVCommonLocationFragment navcommonLocationFragment);
}

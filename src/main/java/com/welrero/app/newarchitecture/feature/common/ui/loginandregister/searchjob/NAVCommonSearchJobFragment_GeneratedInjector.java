/*
 * Declares the one method the component uses to inject a NAVCommonSearchJobFragment.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.searchjob;

public interface NAVCommonSearchJobFragment_GeneratedInjector {
    void injectNAVCommonSearchJobFragment(NAVCommonSearchJobFragment navCommonSearchJobFragment);
}

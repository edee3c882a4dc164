/*
 * Declares the single method through which NAVChatComplainActivity gets injected.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.main;

public interface NAVChatComplainActivity_GeneratedInjector {
    void injectNAVChatComplainActivity(NAVChatComplainActivity navChatComplainActivity);
}

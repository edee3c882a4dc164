/*
 * Declares the one method a component uses to inject NAVComplainChatMailFragment.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.mail;

public interface NAVComplainChatMailFragment_GeneratedInjector {
    void injectNAVComplainChatMailFragment(
            NAVComplainChatMailFragment navComplainChatMailFragment);
}

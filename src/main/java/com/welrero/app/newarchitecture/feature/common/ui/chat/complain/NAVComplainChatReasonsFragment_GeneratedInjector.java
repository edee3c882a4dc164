/*
 * Injection contract that a Hilt component implements to fill a NAVComplainChatReasonsFragment's
 * dependencies.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.complain;

public interface NAVComplainChatReasonsFragment_GeneratedInjector {
  void injectNAVComplainChatReasonsFragment(NAVComplainChatReasonsFragment navComplainChatReasonsFragment);
}

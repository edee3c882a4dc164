/*
 * Declares one method that takes a CommonChatActivity to inject dependencies into.
 */
package com.welrero.app.activities;

public interface CommonChatActivity_GeneratedInjector {
  void injectCommonChatActivity(CommonChatActivity commonChatActivity);
}

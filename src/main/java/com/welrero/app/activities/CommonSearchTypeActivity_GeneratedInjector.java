/*
 * Declares one method that takes a CommonSearchTypeActivity to inject dependencies into.
 */
package com.welrero.app.activities;

public interface CommonSearchTypeActivity_GeneratedInjector {
  void injectCommonSearchTypeActivity(CommonSearchTypeActivity commonSearchTypeActivity);
}

/*
 * Declares one method that takes a MainActivity to inject dependencies into.
 */
package com.welrero.app.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

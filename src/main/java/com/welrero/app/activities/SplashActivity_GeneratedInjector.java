/*
 * Declares one method that takes a SplashActivity to inject dependencies into.
 */
package com.welrero.app.activities;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}

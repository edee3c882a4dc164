/*
 * One method that fills TalreNiaApp's fields, called by Hilt_TalreNiaApp.
 */
package com.welrero.app.newarchitecture.core;

public interface TalreNiaApp_GeneratedInjector {
  void injectTalreNiaApp(TalreNiaApp application);
}

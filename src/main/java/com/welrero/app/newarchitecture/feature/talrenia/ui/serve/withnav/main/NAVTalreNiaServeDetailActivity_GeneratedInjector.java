/*
 * Injection entry point. inject() casts the generated component to this interface and calls the
 * method.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.main;

public interface NAVTalreNiaServeDetailActivity_GeneratedInjector {
  void injectNAVTalreNiaServeDetailActivity(
      NAVTalreNiaServeDetailActivity navTalreNiaServeDetailActivity);
}

/*
 * Injection entry point. inject() casts the generated component to this interface and calls the
 * method.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail;

public interface NAVTalreNiaServeDetailFragment_GeneratedInjector {
  void injectNAVTalreNiaServeDetailFragment(
      NAVTalreNiaServeDetailFragment navTalreNiaServeDetailFragment);
}

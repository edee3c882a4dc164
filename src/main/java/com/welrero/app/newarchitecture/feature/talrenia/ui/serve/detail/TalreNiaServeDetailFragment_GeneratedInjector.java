/*
 * Contract the component implements to fill the detail fragment's injected fields.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.detail;

public interface TalreNiaServeDetailFragment_GeneratedInjector {
  void injectTalreNiaServeDetailFragment(TalreNiaServeDetailFragment talreNiaServeDetailFragment);
}

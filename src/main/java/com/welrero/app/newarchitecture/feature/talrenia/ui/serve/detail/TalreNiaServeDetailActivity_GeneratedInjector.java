/*
 * Contract the component implements to fill the detail activity's injected fields.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.detail;

public interface TalreNiaServeDetailActivity_GeneratedInjector {
  void injectTalreNiaServeDetailActivity(TalreNiaServeDetailActivity talreNiaServeDetailActivity);
}

/*
 * Declares the single call through which a component injects NAVCompanyServeJobDetailActivity.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.main;

public interface NAVCompanyServeJobDetailActivity_GeneratedInjector {
  void injectNAVCompanyServeJobDetailActivity(NAVCompanyServeJobDetailActivity navCompanyServeJobDetailActivity);
}

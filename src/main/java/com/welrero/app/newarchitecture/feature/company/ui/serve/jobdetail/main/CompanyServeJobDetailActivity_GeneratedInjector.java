/*
 * Declares the entry point that Hilt_CompanyServeJobDetailActivity.inject() casts its component to
 * for field injection.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.main;

public interface CompanyServeJobDetailActivity_GeneratedInjector {
  void injectCompanyServeJobDetailActivity(CompanyServeJobDetailActivity activity);
}

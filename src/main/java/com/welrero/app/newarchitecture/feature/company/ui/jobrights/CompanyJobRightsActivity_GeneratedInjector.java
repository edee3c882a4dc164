/*
 * Hilt_CompanyJobRightsActivity casts its generated component to this interface and calls it once
 * to inject a CompanyJobRightsActivity.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobrights;

public interface CompanyJobRightsActivity_GeneratedInjector {
  void injectCompanyJobRightsActivity(CompanyJobRightsActivity companyJobRightsActivity);
}

/*
 * Declares the one method a Hilt component uses to inject CompanyAdvertCreateActivity.
 */
package com.welrero.app.newarchitecture.feature.company.ui.advert.create;

public interface CompanyAdvertCreateActivity_GeneratedInjector {
  void injectCompanyAdvertCreateActivity(
      CompanyAdvertCreateActivity companyAdvertCreateActivity);
}

/*
 * Declares the one method a Hilt component uses to inject CompanyAdvertCreateFragment.
 */
package com.welrero.app.newarchitecture.feature.company.ui.advert.create;

public interface CompanyAdvertCreateFragment_GeneratedInjector {
  void injectCompanyAdvertCreateFragment(CompanyAdvertCreateFragment companyAdvertCreateFragment);
}

/*
 * Hilt_CompanyRemoveAccountSuccessFragment.inject casts its component to this interface and calls
 * it to populate the fragment's injected members.
 */
package com.welrero.app.newarchitecture.feature.company.ui.settings.removeaccountsuccess;

public interface CompanyRemoveAccountSuccessFragment_GeneratedInjector {
  void injectCompanyRemoveAccountSuccessFragment(
      CompanyRemoveAccountSuccessFragment companyRemoveAccountSuccessFragment);
}

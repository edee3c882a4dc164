/*
 * Declares the injection entry point that Hilt_CompanyServeSelectServiceReceivedFragment.inject()
 * casts its component to for field injection.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.select;

public interface CompanyServeSelectServiceReceivedFragment_GeneratedInjector {
  void injectCompanyServeSelectServiceReceivedFragment(
      CompanyServeSelectServiceReceivedFragment fragment);
}

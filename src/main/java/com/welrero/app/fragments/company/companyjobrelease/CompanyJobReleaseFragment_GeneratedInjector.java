/*
 * Hilt_CompanyJobReleaseFragment casts its component to this to inject CompanyJobReleaseFragment.
 */
package com.welrero.app.fragments.company.companyjobrelease;

public interface CompanyJobReleaseFragment_GeneratedInjector {
  void injectCompanyJobReleaseFragment(CompanyJobReleaseFragment companyJobReleaseFragment);
}

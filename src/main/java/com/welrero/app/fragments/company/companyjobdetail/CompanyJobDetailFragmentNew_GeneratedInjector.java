/*
 * A component cast to this type fills CompanyJobDetailFragmentNew's injected fields.
 */
package com.welrero.app.fragments.company.companyjobdetail;

public interface CompanyJobDetailFragmentNew_GeneratedInjector {
  void injectCompanyJobDetailFragmentNew(CompanyJobDetailFragmentNew companyJobDetailFragmentNew);
}

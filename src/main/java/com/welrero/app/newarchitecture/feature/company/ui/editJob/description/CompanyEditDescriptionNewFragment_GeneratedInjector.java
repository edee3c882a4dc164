/*
 * Hook that lets the component inject the edit-description fragment's members.
 */
package com.welrero.app.newarchitecture.feature.company.ui.editJob.description;

public interface CompanyEditDescriptionNewFragment_GeneratedInjector {
  void injectCompanyEditDescriptionNewFragment(
      CompanyEditDescriptionNewFragment companyEditDescriptionNewFragment);
}

/*
 * Hook that lets the component inject the salary-edit fragment's members.
 */
package com.welrero.app.newarchitecture.feature.company.ui.editJob.salary;

public interface CompanyEditJobSalaryFragmentNew_GeneratedInjector {
  void injectCompanyEditJobSalaryFragmentNew(
      CompanyEditJobSalaryFragmentNew companyEditJobSalaryFragmentNew);
}

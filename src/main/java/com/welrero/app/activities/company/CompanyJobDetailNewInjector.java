/*
 * Declares the one call a component uses to inject a CompanyJobDetailNew.
 */
package com.welrero.app.activities.company;

public interface CompanyJobDetailNewInjector {
  void injectCompanyJobDetailNew(CompanyJobDetailNew activity);
}

/*
 * Declares one method that performs injection into a given CompanyHomeFragment instance.
 */
package app.activation;

import com.welrero.app.fragments.company.CompanyHomeFragment;

public interface CompanyHomeInjector {
  void injectCompanyHomeFragment(CompanyHomeFragment companyHomeFragment);
}

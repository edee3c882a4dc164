/*
 * Declares one method that performs injection into a given CompanyInboxFragment instance.
 */
package app.activation;

import com.welrero.app.fragments.company.CompanyInboxFragment;

public interface CompanyInboxInjector {
  void injectCompanyInboxFragment(CompanyInboxFragment companyInboxFragment);
}

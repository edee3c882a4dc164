/*
 * Declares one method that performs injection into a given
 * CompanyUpdatePartTimeJobPreviewStepFragment; implementers decide what is supplied.
 */
package app.activation;

import com.welrero.app.fragments.company.CompanyUpdatePartTimeJobPreviewStepFragment;

public interface CompanyUpdatePartTimeJobPreviewStepInjector {
  void injectCompanyUpdatePartTimeJobPreviewStepFragment(CompanyUpdatePartTimeJobPreviewStepFragment companyUpdatePartTimeJobPreviewStepFragment);
}

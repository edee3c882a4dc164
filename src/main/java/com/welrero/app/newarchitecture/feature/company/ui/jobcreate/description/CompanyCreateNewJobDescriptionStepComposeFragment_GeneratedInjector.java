/*
 * Declares the one call through which the fragment's component injects it; the Hilt base fragment
 * casts its component to this type and calls it once per instance.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description;

public interface CompanyCreateNewJobDescriptionStepComposeFragment_GeneratedInjector {
  void injectCompanyCreateNewJobDescriptionStepComposeFragment(
      CompanyCreateNewJobDescriptionStepComposeFragment companyCreateNewJobDescriptionStepComposeFragment);
}

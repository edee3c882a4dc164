/*
 * Tab positions for the container: 0 is the applicant list, 1 the favorites list.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.container;

public final class NAVCompanyServeApplicantsContainerFragmentKt {
   private static final int FAVORITE_APPLICANT_LIST_INDEX = 1;
   private static final int APPLICANT_LIST_INDEX = 0;
}

/*
 * Tab count for the applicants pager, matching the two list indices 0 and 1.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.container;

public final class NAVCompanyServeApplicantsPagerAdapterKt {
   private static final int NUM_TABS = 2;
}

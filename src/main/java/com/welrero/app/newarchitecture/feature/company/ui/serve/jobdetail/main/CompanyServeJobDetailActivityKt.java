/*
 * Holds the tab positions for the job-detail screen: the applicant list is at 0 and the
 * favourite-applicant list is at 1.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.main;

public final class CompanyServeJobDetailActivityKt {
    private static final int APPLICANT_LIST_INDEX = 0;
    private static final int FAVORITE_APPLICANT_LIST_INDEX = 1;
}

/*
 * Holds the tab count of two for the job-detail pager adapter. It matches the positions 0 and 1.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.main;

public final class CompanyServeJobDetailViewPagerAdapterKt {
    private static final int NUM_TABS = 2;
}

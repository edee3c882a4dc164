/*
 * Holds a single private constant, NUM_TABS, fixed at 2, and declares nothing else.
 */
package com.welrero.app.newarchitecture.feature.company.ui.interviews.main;

public final class CompanyInterviewsViewPagerAdapterKt {
  private static final int NUM_TABS = 2;
}

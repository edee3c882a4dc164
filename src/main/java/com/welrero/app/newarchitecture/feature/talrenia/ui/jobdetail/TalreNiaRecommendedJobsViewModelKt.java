/*
 * Exposes one string constant and two int constants, 300 and 20, as compile-time values for other
 * code.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail;

public final class TalreNiaRecommendedJobsViewModelKt {
  public static final String SERVE_BID_PERMISSION_BEFORE = "7";

  public static final int MAX_LENGTH = 300;

  public static final int MIN_LENGTH = 20;
}

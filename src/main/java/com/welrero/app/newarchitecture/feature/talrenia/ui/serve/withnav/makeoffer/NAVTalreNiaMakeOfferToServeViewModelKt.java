/*
 * javac inlines static final constants into callers, so changing one requires recompiling its
 * users.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.makeoffer;

public final class NAVTalreNiaMakeOfferToServeViewModelKt {
  public static final int MAX_LENGTH = 300;

  public static final int MIN_LENGTH = 20;

  public static final String SERVE_BID_PERMISSION_BEFORE = "7";
}

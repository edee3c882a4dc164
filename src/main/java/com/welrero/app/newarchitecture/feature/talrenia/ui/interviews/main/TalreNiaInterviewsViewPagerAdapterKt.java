/*
 * Holds only a private constant that fixes the tab count at two.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main;

public final class TalreNiaInterviewsViewPagerAdapterKt {
    private static final int NUM_TABS = 2;
}

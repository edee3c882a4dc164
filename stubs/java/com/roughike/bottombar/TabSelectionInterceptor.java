// Stand-in for BottomBar (com.roughike): TabSelectionInterceptor.
package com.roughike.bottombar;

public interface TabSelectionInterceptor {
    boolean shouldInterceptTabSelection(int oldTabId, int newTabId);
}

/*
 * Turns RecyclerView scroll callbacks into overridable hooks for reaching the top or bottom and
 * for each scroll direction; onScrolled is final, so subclasses change only the hooks.
 */
package com.welrero.app.listener;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollListener extends RecyclerView.OnScrollListener {

    public void onScrollDown() {

    }

    // offset: positive while scrolling down
    public void onScrollDownBy(int offset) {
        onScrollDown();
    }

    /**
     * Bottom is reached
     */
    public void onBottomReached() {

    }

    /**
     * Top is reached
     */
    public void onTopReached() {

    }

    public void onScrollUp() {

    }

    // offset: negative while scrolling up
    public void onScrollUpBy(int offset) {
        onScrollUp();
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Top is tested first, so a list too short to scroll reports only onTopReached.
        if (!recyclerView.canScrollVertically(-1)) {
            onTopReached();
        } else if (!recyclerView.canScrollVertically(1)) {
            onBottomReached();
        }

        // A zero dy fires no direction hook, though the edge checks above still run.
        if (dy > 0 || dy < 0) {
            if (dy < 0) {
                onScrollUpBy(dy);
            } else if (dy > 0) {
                onScrollDownBy(dy);
            }
        }
    }
}

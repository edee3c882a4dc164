/*
 * Mutable request body carrying a single interest flag, which starts as true and changes only
 * through setInterested.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request;

public final class TalreNiaServeInterestedRequest {
    public static final int $stable = 8;
    /**
     * Defaults to true, so a request sent without calling setInterested reports interest.
     */
    private boolean isInterested = true;

    public final boolean isInterested() {
        return this.isInterested;
    }

    public final void setInterested(boolean isInterested) {
        this.isInterested = isInterested;
    }
}

/*
 * Download count with two accompanying texts, and getters only. Nothing in this class assigns the
 * fields, so they read 0 and null unless set by other means.
 */
package com.welrero.app.model.response;

public final class DownloadCountResponse {
    public static final int $stable = 0;

    private String applicationDownloadText;

    private int count;

    private String countText;

    public final String getApplicationDownloadText() {
        return this.applicationDownloadText;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getCountText() {
        return this.countText;
    }
}

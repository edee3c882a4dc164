/*
 * Carries a single job id string with only a getter, marked with the ScreenView annotation.
 */
package com.welrero.app.model.response;

import annotation.ScreenView;

@ScreenView
public final class FavoriteJobResponse {
    public static final int $stable = 0;

    private String jobId;

    public final String getJobId() {
        return this.jobId;
    }
}

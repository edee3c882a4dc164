/*
 * Holds one job id string behind a getter; it stays null until a value is stored.
 */
package com.welrero.app.model.response;

import annotation.ScreenView;

@ScreenView
public final class TalreNiaIsJobReportedResponse {
    public static final int $stable = 0;
    private String jobId;

    public final String getJobId() {
        return jobId;
    }
}

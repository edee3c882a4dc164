/*
 * Pairs an applicationId string with a jobId string. Both start null and are set independently
 * through their own setters, so either can be missing.
 */
package com.welrero.app.model.response;

public final class MultiApplyApplicationIdResponse {
    public static final int $stable = 8;

    private String applicationId;

    private String jobId;

    public final String getApplicationId() {
        return this.applicationId;
    }

    public final String getJobId() {
        return this.jobId;
    }

    public final void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public final void setJobId(String jobId) {
        this.jobId = jobId;
    }
}

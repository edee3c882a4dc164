/*
 * Mutable holder that pairs an application id and a job id, both strings, with an integer
 * candidate id.
 */
package com.welrero.app.model.request;

public final class CallTalreNiaEventRequest {
    private String applicationId;
    /**
     * Primitive, so it reads 0 until setCandidateId is called, unlike the string ids, which stay
     * null.
     */
    private int candidateId;
    private String jobId;

    public final String getApplicationId() {
        return this.applicationId;
    }

    public final int getCandidateId() {
        return this.candidateId;
    }

    public final String getJobId() {
        return this.jobId;
    }

    public final void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public final void setCandidateId(int candidateId) {
        this.candidateId = candidateId;
    }

    public final void setJobId(String jobId) {
        this.jobId = jobId;
    }
}

/*
 * Holds a job id and an anonymous id, both fixed at construction, with no accessors.
 */
package com.welrero.app.model.request;

public class TalreNiaApplicationRequest {

    private String jobId;
    private String anonymousId;

    public TalreNiaApplicationRequest(String jobId, String anonymousId) {
        this.jobId = jobId;
        this.anonymousId = anonymousId;
    }
}

/*
 * Immutable job id and status pair; isActive reads status and is true only when it equals 1.
 */
package com.welrero.app.model.response;

public class CompanyJobUpdateResponse {

    private String jobId;
    private int status;

    public CompanyJobUpdateResponse(String jobId,int status) {
        this.jobId = jobId;
        this.status = status;
    }

    public boolean isActive() {
        return status == 1;
    }
}

/*
 * Plain mutable holder for an application call event: three int ids and three string fields, each
 * read through a getter and written through a setter, with no checks and no derived values.
 */
package com.welrero.app.model.response;

public class CallTalreNiaEventResponse {

    /**
     * The int fields start at 0 when unset, so a 0 cannot be told apart from a value that was
     * never set.
     */
    private int applicationCallId;
    /**
     * Three String fields share one declaration, and each stays null until its setter runs.
     */
    private String applicationId, jobId, creationDate;
    private int candidateId;
    private int companyId;

    public int getApplicationCallId() {
        return applicationCallId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public int getCandidateId() {
        return candidateId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getJobId() {
        return jobId;
    }

    public void setApplicationCallId(int applicationCallId) {
        this.applicationCallId = applicationCallId;
    }

    public void setApplicationId(String applicationId){
        this.applicationId = applicationId;
    }

    public void setCandidateId(int candidateId) {
        this.candidateId = candidateId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
}

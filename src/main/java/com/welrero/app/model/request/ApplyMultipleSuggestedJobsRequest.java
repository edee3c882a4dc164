/*
 * Mutable holder of an anonymous id, a list of job id strings and a source page number; fields
 * start null and are read and written through plain accessors.
 */
package com.welrero.app.model.request;

import java.util.List;

public final class ApplyMultipleSuggestedJobsRequest {
    private String anonymousId;
    private List<String> jobIdList;
    /**
     * Boxed, so it stays null when never set instead of reading 0.
     */
    private Integer sourcePage;

    public final String getAnonymousId() {
        return this.anonymousId;
    }

    public final List<String> getJobIdList() {
        return this.jobIdList;
    }

    public final Integer getSourcePage() {
        return this.sourcePage;
    }

    public final void setAnonymousId(String anonymousId) {
        this.anonymousId = anonymousId;
    }

    public final void setJobIdList(List<String> jobIdList) {
        this.jobIdList = jobIdList;
    }

    public final void setSourcePage(Integer sourcePage) {
        this.sourcePage = sourcePage;
    }
}

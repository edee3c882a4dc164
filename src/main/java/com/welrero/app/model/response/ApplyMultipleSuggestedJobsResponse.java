/*
 * Holds three collections: a list of MultiApplyApplicationIdResponse entries, a string-to-string
 * map named appliedResultList, and a list of job id strings, each with a getter and setter.
 */
package com.welrero.app.model.response;

import java.util.List;
import java.util.Map;

/**
 * All three fields start as null, and the getters hand back the stored reference itself, so
 * changing a returned list or map changes this object.
 */
public final class ApplyMultipleSuggestedJobsResponse {
    public static final int $stable = 8;
    private List<MultiApplyApplicationIdResponse> applicationList;
    private Map<String, String> appliedResultList;
    private List<String> jobIdList;

    public final List<MultiApplyApplicationIdResponse> getApplicationList() {
        return applicationList;
    }

    public final Map<String, String> getAppliedResultList() {
        return appliedResultList;
    }

    public final List<String> getJobIdList() {
        return jobIdList;
    }

    public final void setApplicationList(List<MultiApplyApplicationIdResponse> applicationList) {
        this.applicationList = applicationList;
    }

    public final void setAppliedResultList(Map<String, String> appliedResultList) {
        this.appliedResultList = appliedResultList;
    }

    public final void setJobIdList(List<String> jobIdList) {
        this.jobIdList = jobIdList;
    }
}

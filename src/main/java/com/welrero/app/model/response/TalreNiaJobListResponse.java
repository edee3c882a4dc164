/*
 * Groups two job lists from one response, high-priority jobs and the regular job list, each in its
 * own BaseListResponse; the getters return them as set, and either can be replaced through its
 * setter.
 */
package com.welrero.app.model.response;

import com.welrero.app.model.raw.TalreNiaJob;

import annotation.ScreenView;

@ScreenView
public class TalreNiaJobListResponse {

    BaseListResponse<TalreNiaJob> highPriorityJobList;
    BaseListResponse<TalreNiaJob> jobList;

    public BaseListResponse<TalreNiaJob> getHighPriorityJobList() {
        return highPriorityJobList;
    }

    public BaseListResponse<TalreNiaJob> getJobList() {
        return jobList;
    }

    public void setHighPriorityJobList(BaseListResponse<TalreNiaJob> highPriorityJobList) {
        this.highPriorityJobList = highPriorityJobList;
    }

    public void setJobList(BaseListResponse<TalreNiaJob> jobList) {
        this.jobList = jobList;
    }
}

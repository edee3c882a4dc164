/*
 * Mutable holder of a job's description, benefit ids, schedule and pay settings. Every field is a
 * reference type, so any value that is never set stays null rather than defaulting to zero or
 * false.
 */
package com.welrero.app.model.request;

import java.util.List;

public final class CompanyGetJobQualityRequest {
    private String description;
    private List<Integer> fringeBenefitIdList;
    private Integer jobWorkType;
    /**
     * Because the field is named isPicture, its accessors are isPicture and setPicture rather than
     * get and set forms.
     */
    private Boolean isPicture;
    private Integer salarySpecifyType;
    /**
     * The list setters keep the caller's list itself, not a copy, so edits the caller makes later
     * show through in this request.
     */
    private List<Integer> workDayList;
    private Integer workHourFinish;
    private Integer workHourStart;

    public final String getDescription() {
        return this.description;
    }

    public final List<Integer> getFringeBenefitIdList() {
        return this.fringeBenefitIdList;
    }

    public final Integer getJobWorkType() {
        return this.jobWorkType;
    }

    public final Integer getSalarySpecifyType() {
        return this.salarySpecifyType;
    }

    public final List<Integer> getWorkDayList() {
        return this.workDayList;
    }

    public final Integer getWorkHourFinish() {
        return this.workHourFinish;
    }

    public final Integer getWorkHourStart() {
        return this.workHourStart;
    }

    /**
     * Returns a Boolean that may be null; unboxing a null result into a primitive boolean throws
     * NullPointerException.
     */
    public final Boolean isPicture() {
        return this.isPicture;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setFringeBenefitIdList(List<Integer> fringeBenefitIdList) {
        this.fringeBenefitIdList = fringeBenefitIdList;
    }

    public final void setJobWorkType(Integer jobWorkType) {
        this.jobWorkType = jobWorkType;
    }

    public final void setPicture(Boolean isPicture) {
        this.isPicture = isPicture;
    }

    public final void setSalarySpecifyType(Integer salarySpecifyType) {
        this.salarySpecifyType = salarySpecifyType;
    }

    public final void setWorkDayList(List<Integer> workDayList) {
        this.workDayList = workDayList;
    }

    public final void setWorkHourFinish(Integer workHourFinish) {
        this.workHourFinish = workHourFinish;
    }

    public final void setWorkHourStart(Integer workHourStart) {
        this.workHourStart = workHourStart;
    }
}

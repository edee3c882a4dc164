/*
 * Mutable holder of a job description, an array of fringe benefit ids and a picture flag.
 */
package com.welrero.app.model.request;

public final class CompanyJobQualityRequest {
    private String description;
    private Integer[] fringeBenefitIdList;
    /**
     * Primitive boolean, so it defaults to false, unlike the nullable Boolean used for the same
     * flag in CompanyGetJobQualityRequest.
     */
    private boolean isPicture;

    public final String getDescription() {
        return this.description;
    }

    public final Integer[] getFringeBenefitIdList() {
        return this.fringeBenefitIdList;
    }

    public final boolean isPicture() {
        return this.isPicture;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * Keeps the caller's array itself, so later edits to that array change this request.
     */
    public final void setFringeBenefitIdList(Integer[] fringeBenefitIdList) {
        this.fringeBenefitIdList = fringeBenefitIdList;
    }

    public final void setPicture(boolean isPicture) {
        this.isPicture = isPicture;
    }
}

/*
 * Mutable holder of a company id, a free-text description and a feedback id; all are reference
 * types that stay null until set.
 */
package com.welrero.app.model.request;

public final class TalreNiaBlockCompany {
    /**
     * Boxed, so an unset company id is null rather than 0.
     */
    private Integer companyId;
    private String description;
    private Integer feedbackId;

    public final Integer getCompanyId() {
        return this.companyId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getFeedbackId() {
        return this.feedbackId;
    }

    public final void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setFeedbackId(Integer feedbackId) {
        this.feedbackId = feedbackId;
    }
}

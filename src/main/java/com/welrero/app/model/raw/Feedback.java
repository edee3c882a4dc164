package com.welrero.app.model.raw;

/**
 * Why a company closes a job: the chosen reason's id and an optional free-text description.
 */
public class Feedback {

    private int feedbackId;
    private String description;

    public int getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(int feedbackId) {
        this.feedbackId = feedbackId;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

/*
 * Pairs an application id and a survey id with the chosen answer ids; all three stay null until
 * set.
 */
package com.welrero.app.model.request;

import java.util.ArrayList;

public final class TalreNiaCompanyEvaluationSurveyRequest {
    /**
     * Typed as ArrayList rather than List, so callers must pass an ArrayList; the setter keeps the
     * caller's list itself, not a copy.
     */
    private ArrayList<Integer> answerIds;
    private String applicationId;
    private Integer surveyId;

    public final ArrayList<Integer> getAnswerIds() {
        return this.answerIds;
    }

    public final String getApplicationId() {
        return this.applicationId;
    }

    public final Integer getSurveyId() {
        return this.surveyId;
    }

    public final void setAnswerIds(ArrayList<Integer> answerIds) {
        this.answerIds = answerIds;
    }

    public final void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public final void setSurveyId(Integer surveyId) {
        this.surveyId = surveyId;
    }
}

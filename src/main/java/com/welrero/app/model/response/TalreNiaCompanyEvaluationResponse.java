/*
 * Holds whether company evaluation is enabled, plus boxed survey and question ids, each with a
 * getter and a setter.
 */
package com.welrero.app.model.response;

public final class TalreNiaCompanyEvaluationResponse {
    public static final int $stable = 8;
    /**
     * Starts as FALSE, but the setter accepts null, so callers that unbox the getter's result must
     * guard against null.
     */
    private Boolean isCompanyEvaluationEnabled = Boolean.FALSE;
    private Integer surveyId;
    private Integer surveyQuestionId;

    public final Integer getSurveyId() {
        return surveyId;
    }

    public final Integer getSurveyQuestionId() {
        return surveyQuestionId;
    }

    public final Boolean isCompanyEvaluationEnabled() {
        return isCompanyEvaluationEnabled;
    }

    public final void setCompanyEvaluationEnabled(Boolean isCompanyEvaluationEnabled) {
        this.isCompanyEvaluationEnabled = isCompanyEvaluationEnabled;
    }

    public final void setSurveyId(Integer surveyId) {
        this.surveyId = surveyId;
    }

    public final void setSurveyQuestionId(Integer surveyQuestionId) {
        this.surveyQuestionId = surveyQuestionId;
    }
}

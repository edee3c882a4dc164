/*
 * Groups a list of SurveyQuestions under a boxed survey id. Both start as null, the getters return
 * the stored references rather than copies, and each setter replaces the reference.
 */
package com.welrero.app.model.response;

import com.welrero.app.model.raw.SurveyQuestions;

import java.util.List;

public final class TalreNiaCompanyEvaluationSurveyQuestionResponse {
    public static final int $stable = 8;
    private List<SurveyQuestions> questions;
    private Integer surveyId;

    public final List<SurveyQuestions> getQuestions() {
        return questions;
    }

    public final Integer getSurveyId() {
        return surveyId;
    }

    public final void setQuestions(List<SurveyQuestions> questions) {
        this.questions = questions;
    }

    public final void setSurveyId(Integer surveyId) {
        this.surveyId = surveyId;
    }
}

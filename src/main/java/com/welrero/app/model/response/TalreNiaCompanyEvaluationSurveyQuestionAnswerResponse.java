/*
 * Pairs a boxed question id with a list of SurveyAnswers. Both start as null, and the getter
 * returns the stored list itself, so edits to it change this object.
 */
package com.welrero.app.model.response;

import com.welrero.app.model.raw.SurveyAnswers;

import java.util.List;

public final class TalreNiaCompanyEvaluationSurveyQuestionAnswerResponse {
    public static final int $stable = 8;
    private List<SurveyAnswers> answers;
    private Integer questionId;

    public final List<SurveyAnswers> getAnswers() {
        return answers;
    }

    public final Integer getQuestionId() {
        return questionId;
    }

    public final void setAnswers(List<SurveyAnswers> answers) {
        this.answers = answers;
    }

    public final void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }
}

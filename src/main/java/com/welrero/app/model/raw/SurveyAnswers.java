/*
 * A mutable holder for one survey answer: the answer id and text, plus the ids of its question,
 * its parent question and a chain question. Every field is a nullable Integer or String with a
 * plain getter and setter. Ids that were never set stay null rather than 0.
 */
package com.welrero.app.model.raw;

public final class SurveyAnswers {

    public static final int $stable = 8;
    private Integer answerId;
    private String answerText;
    private Integer parentQuestionId;
    private Integer chainQuestionId;
    private Integer questionId;

    public final Integer getAnswerId() {
        return answerId;
    }

    public final void setAnswerId(Integer answerId) {
        this.answerId = answerId;
    }

    public final String getAnswerText() {
        return answerText;
    }

    public final void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public final Integer getParentQuestionId() {
        return parentQuestionId;
    }

    public final void setParentQuestionId(Integer parentQuestionId) {
        this.parentQuestionId = parentQuestionId;
    }

    public final Integer getChainQuestionId() {
        return this.chainQuestionId;
    }

    public final void setChainQuestionId(Integer chainQuestionId) {
        this.chainQuestionId = chainQuestionId;
    }

    public final Integer getQuestionId() {
        return this.questionId;
    }

    public final void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }
}

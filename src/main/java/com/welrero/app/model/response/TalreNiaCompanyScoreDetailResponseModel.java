/*
 * Holds a main title, a question title, a description and a list of
 * TalreNiaCompanyScoreCountDetailResponseModel rows, each with a getter and a setter. All four
 * start as null, and the list getter hands out the stored list itself rather than a copy.
 */
package com.welrero.app.model.response;

import java.util.List;

public final class TalreNiaCompanyScoreDetailResponseModel {
    public static final int $stable = 8;
    /**
     * Each element carries its own text plus positive and negative counts;
     * setCompanyEvaluationDetailList replaces the whole list reference at once.
     */
    private List<TalreNiaCompanyScoreCountDetailResponseModel> companyEvaluationDetailList;
    private String description;
    private String mainTitle;
    private String questionTitle;

    public final List<TalreNiaCompanyScoreCountDetailResponseModel> getCompanyEvaluationDetailList() {
        return companyEvaluationDetailList;
    }

    public final String getDescription() {
        return description;
    }

    public final String getMainTitle() {
        return mainTitle;
    }

    public final String getQuestionTitle() {
        return questionTitle;
    }

    public final void setCompanyEvaluationDetailList(List<TalreNiaCompanyScoreCountDetailResponseModel> companyEvaluationDetailList) {
        this.companyEvaluationDetailList = companyEvaluationDetailList;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public final void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }
}

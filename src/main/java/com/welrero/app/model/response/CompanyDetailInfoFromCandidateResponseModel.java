/*
 * Holds a nullable list of CandidateAskDetailItem entries with Lombok accessors, plus two nullable
 * is-prefixed fields. Lombok is off for those two, and their hand-written getters keep the is
 * prefix while the setters drop it.
 */
package com.welrero.app.model.response;

import androidx.annotation.Nullable;

import com.welrero.app.model.raw.CandidateAskDetailItem;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class CompanyDetailInfoFromCandidateResponseModel {
    public static final int $stable = 8;

    /**
     * Can be null, so callers must check before iterating.
     */
    @Nullable
    private List<CandidateAskDetailItem> questionList;

    @Nullable
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Boolean isCompanyAskQuestion;

    @Nullable
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private String isCompanyCandidateProfileAskQuestionText;

    public final Boolean isCompanyAskQuestion() {
        return isCompanyAskQuestion;
    }

    /**
     * Despite the is prefix this returns a String that may be null, not a flag.
     */
    public final String isCompanyCandidateProfileAskQuestionText() {
        return isCompanyCandidateProfileAskQuestionText;
    }

    /**
     * Because the setter name drops the is prefix, callers write through setCompanyAskQuestion.
     */
    public final void setCompanyAskQuestion(Boolean isCompanyAskQuestion) {
        this.isCompanyAskQuestion = isCompanyAskQuestion;
    }

    public final void setCompanyCandidateProfileAskQuestionText(String isCompanyCandidateProfileAskQuestionText) {
        this.isCompanyCandidateProfileAskQuestionText = isCompanyCandidateProfileAskQuestionText;
    }
}

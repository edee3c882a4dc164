/*
 * A plain holder pairing a detail question type id with a flag telling whether a request exists;
 * both are boxed and can be null, and their setters write them directly.
 */
package com.welrero.app.model.raw;

public final class CandidateAskDetailItem {

    private Integer candidateProfileDetailQuestionTypeId;

    /**
     * Boxed Boolean, so it is null until setRequestExist is called, and unboxing that result
     * without a check can throw.
     */
    private Boolean isRequestExist;

    public final Integer getCandidateProfileDetailQuestionTypeId() {
        return candidateProfileDetailQuestionTypeId;
    }

    public final Boolean isRequestExist() {
        return isRequestExist;
    }

    public final void setCandidateProfileDetailQuestionTypeId(Integer candidateProfileDetailQuestionTypeId) {
        this.candidateProfileDetailQuestionTypeId = candidateProfileDetailQuestionTypeId;
    }

    public final void setRequestExist(Boolean requestExist) {
        isRequestExist = requestExist;
    }
    public static final int $stable = 8;

}

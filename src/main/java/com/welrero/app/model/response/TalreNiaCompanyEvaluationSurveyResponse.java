/*
 * Holds one boxed company evaluation id, which stays null until setCompanyEvaluationId stores a
 * value.
 */
package com.welrero.app.model.response;

public final class TalreNiaCompanyEvaluationSurveyResponse {
    public static final int $stable = 8;
    private Integer companyEvaluationId;

    public final Integer getCompanyEvaluationId() {
        return companyEvaluationId;
    }

    public final void setCompanyEvaluationId(Integer companyEvaluationId) {
        this.companyEvaluationId = companyEvaluationId;
    }
}

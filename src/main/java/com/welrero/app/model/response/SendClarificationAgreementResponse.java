/*
 * Holds an accountId and an agreementClarificationId, both nullable Integers that start null. Each
 * one has its own getter and setter, and either can be set without the other.
 */
package com.welrero.app.model.response;

public final class SendClarificationAgreementResponse {
    public static final int $stable = 8;

    private Integer accountId;

    private Integer agreementClarificationId;

    public final Integer getAccountId() {
        return this.accountId;
    }

    public final Integer getAgreementClarificationId() {
        return this.agreementClarificationId;
    }

    public final void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public final void setAgreementClarificationId(Integer agreementClarificationId) {
        this.agreementClarificationId = agreementClarificationId;
    }
}

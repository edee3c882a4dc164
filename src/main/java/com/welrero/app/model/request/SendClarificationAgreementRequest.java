/*
 * Holds one nullable agreement clarification id behind a getter and setter, created through the
 * implicit no-argument constructor.
 */
package com.welrero.app.model.request;

public final class SendClarificationAgreementRequest {

    private Integer agreementClarificationId;

    public final Integer getAgreementClarificationId() {
        return this.agreementClarificationId;
    }

    public final void setAgreementClarificationId(Integer agreementClarificationId) {
        this.agreementClarificationId = agreementClarificationId;
    }
}

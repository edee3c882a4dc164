/*
 * Marked deprecated; wraps one integer agreement user id that is given at construction and can be
 * replaced through the setter.
 */
package com.welrero.app.model.request;

@Deprecated
public class ApproveServeAgreementRequest {

    private int agreementUserId;

    public ApproveServeAgreementRequest(int agreementUserId) {
        this.agreementUserId = agreementUserId;
    }

    public int getAgreementUserId() {
        return agreementUserId;
    }

    public void setAgreementUserId(int agreementUserId) {
        this.agreementUserId = agreementUserId;
    }
}

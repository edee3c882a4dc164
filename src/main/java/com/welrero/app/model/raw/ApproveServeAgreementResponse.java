/*
 * Read-only holder for accountId and agreementUserId. It offers no setter or constructor that
 * assigns them.
 */
package com.welrero.app.model.raw;

@Deprecated
public class ApproveServeAgreementResponse {
    private int accountId;
    private int agreementUserId;

    public int getAccountId() {
        return this.accountId;
    }

    public int getAgreementUserId() {
        return this.agreementUserId;
    }
}

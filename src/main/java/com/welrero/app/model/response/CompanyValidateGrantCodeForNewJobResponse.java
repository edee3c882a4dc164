/*
 * Holds a single verifyId string that stays null until setVerifyId is called, with a plain getter
 * and setter.
 */
package com.welrero.app.model.response;

public final class CompanyValidateGrantCodeForNewJobResponse {
    public static final int $stable = 8;

    private String verifyId;

    public final String getVerifyId() {
        return this.verifyId;
    }

    public final void setVerifyId(String verifyId) {
        this.verifyId = verifyId;
    }
}

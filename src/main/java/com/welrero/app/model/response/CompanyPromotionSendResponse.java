/*
 * Reports whether a submitted reference code was valid through one flag that is false until set.
 */
package com.welrero.app.model.response;

public final class CompanyPromotionSendResponse {
    private boolean isValidReferenceCode;

    public final boolean isValidReferenceCode() {
        return this.isValidReferenceCode;
    }

    public final void setValidReferenceCode(boolean isValidReferenceCode) {
        this.isValidReferenceCode = isValidReferenceCode;
    }
}

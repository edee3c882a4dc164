package com.welrero.app.model.request;

public final class CompanyPromotionSendRequest {
    private boolean isValidReferenceCode;

    public final boolean isValidReferenceCode() {
        return this.isValidReferenceCode;
    }

    public final void setValidReferenceCode(boolean isValidReferenceCode) {
        this.isValidReferenceCode = isValidReferenceCode;
    }
}

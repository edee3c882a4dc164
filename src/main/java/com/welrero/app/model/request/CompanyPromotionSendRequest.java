package com.welrero.app.model.request;

public final class CompanyPromotionSendRequest {
    private boolean isValidReferenceCode;

    public final boolean isValidReferenceCode() {
        return this.isValidReferenceCode;
    }

    /**
     * This setter is not named setValidReferenceCode, so callers must use its full name.
     */
    public final void setValidReferenceCode$app_productionHuaweiRelease(boolean isValidReferenceCode) {
        this.isValidReferenceCode = isValidReferenceCode;
    }
}
